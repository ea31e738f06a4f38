/*
 * Wraps a lambda as a named function type that simply runs it.
 */
package com.sollalia.drivingtest.app.module.base

class InvokeCallbackAction(private val action: () -> Unit) : () -> Unit {
    override operator fun invoke() {
        action.invoke()
    }
}
