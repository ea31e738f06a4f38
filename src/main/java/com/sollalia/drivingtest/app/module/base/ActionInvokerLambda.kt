/*
 * Wraps a NoOpAction as a no-argument Kotlin function that forwards each call to that action's
 * invoke.
 */
package com.sollalia.drivingtest.app.module.base

import com.sollalia.drivingtest.app.module.home.examination.NoOpAction

class ActionInvokerLambda(private val action: NoOpAction) :
    Function0<Unit> {
    override fun invoke() {
        action.invoke()
    }
}
