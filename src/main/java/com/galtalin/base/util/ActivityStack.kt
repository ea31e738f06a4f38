package com.galtalin.base.util

import android.app.Activity

/** The open activities, oldest first. */
object ActivityStack {
    class Record(val activity: Activity, val name: String)

    /**
     * A plain list without locking. Whoever changes it must keep it oldest first.
     */
    val stack: MutableList<Record> = mutableListOf()
}
