/*
 * Lets a Boolean callback be used where a function taking Any? is expected; a null or non-Boolean
 * argument makes the cast throw.
 */
package com.sollalia.drivingtest.app.module.base

class BooleanActionWrapper(private val action: (Boolean) -> Unit) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        action(p1 as Boolean)
    }
}
