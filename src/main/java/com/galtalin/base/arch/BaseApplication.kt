package com.galtalin.base.arch

import android.app.Application

/** Base of the app's Application; the view models reach it through typedApplication. */
abstract class BaseApplication : Application()
