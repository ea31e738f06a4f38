package types

import com.google.gson.internal.`$Gson$Types`
import java.lang.reflect.Type

/** Turns a reflected type into Gson's canonical, comparable form. */
object TypeResolver {
    /**
     * Canonical types compare equal by value, so they work as map keys.
     */
    @JvmStatic
    fun resolve(type: Type): Type = `$Gson$Types`.canonicalize(type)
}
