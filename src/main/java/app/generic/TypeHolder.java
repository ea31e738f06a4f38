/*
 * Declares an empty final class whose two type parameters hold no data or behavior.
 */
package app.generic;

public final class TypeHolder<H, T> {
}
