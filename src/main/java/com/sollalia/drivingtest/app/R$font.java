/*
 * Holds a single font resource id, systb, as a compile-time int constant.
 */
package com.sollalia.drivingtest.app;

public final class R$font {
  public static final int systb = 2131296256;
}
