package com.galtalin.base.util

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType

/**
 * The view-binding class of a screen: the first concrete ViewBinding type argument found while
 * walking up from this class through its generic superclasses.
 */
fun Class<*>.findBindingClass(): Class<*> {
    var type = genericSuperclass
    while (type != null) {
        if (type is ParameterizedType) {
            // Only the first match counts, so VB must be the first ViewBinding argument. Type
            // variables are skipped because they are not a Class.
            type.actualTypeArguments.firstOrNull { it is Class<*> && ViewBinding::class.java.isAssignableFrom(it) }
                ?.let { return it as Class<*> }
            type = (type.rawType as Class<*>).genericSuperclass
        } else {
            // A plain superclass has no type arguments, so the walk continues upward.
            type = (type as Class<*>).genericSuperclass
        }
    }
    // Reached after Object, whose generic superclass is null.
    throw IllegalArgumentException("$name has no ViewBinding type argument")
}

object BindingInflater {
    /** Inflates the binding named by the owner's type argument, not attached to the container. */
    @JvmStatic
    fun <VB : ViewBinding> inflate(owner: Any, inflater: LayoutInflater, container: ViewGroup?): VB {
        val bindingClass = owner.javaClass.findBindingClass()
        // Looks up the static inflate(LayoutInflater, ViewGroup, boolean) of the binding class. A
        // class without it makes getMethod throw NoSuchMethodException.
        val inflate = bindingClass.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
        @Suppress("UNCHECKED_CAST")
        return inflate.invoke(null, inflater, container, false) as VB
    }
}
