/*
 * Caches each KClass's Java class name in a process-wide ConcurrentHashMap so repeat lookups skip
 * java.name.
 */
package reflect.cache

import java.util.concurrent.ConcurrentHashMap
import kotlin.reflect.KClass

private val cache = ConcurrentHashMap<KClass<*>, String>()

fun KClass<*>.getFullName(): String {
    return cache[this] ?: java.name.also {
        cache[this] = it
    }
}
