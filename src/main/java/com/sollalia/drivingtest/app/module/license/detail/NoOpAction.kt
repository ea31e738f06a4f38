/*
 * Defines a file-private lambda that takes nothing and does nothing.
 */
package com.sollalia.drivingtest.app.module.license.detail

private val NoOpAction: () -> Unit = {}
