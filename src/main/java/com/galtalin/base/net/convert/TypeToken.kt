/*
 * Recovers a subclass's type argument once, lazily, through TypeResolver.
 */
package com.galtalin.base.net.convert

import types.TypeResolver
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

// Captures the type argument given by a subclass.
abstract class TypeToken<T> {

    @JvmField
    val typeLazy = lazy {
        val superclass = javaClass.genericSuperclass
        // The cast fails unless the concrete subclass declares TypeToken with an actual type
        // argument.
        val parameterized = superclass as ParameterizedType
        TypeResolver.resolve(parameterized.actualTypeArguments[0])
    }

    val type: Type get() = typeLazy.value
}
