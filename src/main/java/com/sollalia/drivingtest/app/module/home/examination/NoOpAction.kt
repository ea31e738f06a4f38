/*
 * Shared callable that does nothing, for callbacks that need no follow-up.
 */
package com.sollalia.drivingtest.app.module.home.examination

object NoOpAction : () -> Unit {
    override fun invoke(): Unit = Unit
}
