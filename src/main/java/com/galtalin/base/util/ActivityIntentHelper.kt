package com.galtalin.base.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.galtalin.base.arch.fragment.FragmentContainActivity

/**
 * Builds and starts an intent from a fragment or a context. A fragment class is opened in
 * FragmentContainActivity, with the extras as its arguments.
 */
class ActivityIntentHelper private constructor(private val fragment: Fragment?, private val context: Context) {
    constructor(fragment: Fragment) : this(fragment, fragment.requireContext())
    constructor(context: Context) : this(null, context)

    /**
     * Extras collect across putExtra calls and are copied into each intent this helper starts.
     */
    private val extras = Bundle()
    /**
     * -1 means no result is wanted. Any value of 0 or more starts the activity for a result.
     */
    var requestCode = -1
    var flags = 0

    fun putExtra(key: String, value: Int) = apply { extras.putInt(key, value) }
    fun putExtra(key: String, value: Long) = apply { extras.putLong(key, value) }
    fun putExtra(key: String, value: Boolean) = apply { extras.putBoolean(key, value) }
    fun putExtra(key: String, value: String?) = apply { extras.putString(key, value) }
    fun putExtra(key: String, value: ArrayList<String>) = apply { extras.putStringArrayList(key, value) }

    fun startFragment(fragmentClass: Class<out Fragment>) {
        startActivity(FragmentContainActivity::class.java, null, fragmentClass)
    }

    fun start(fragmentClass: Class<out Fragment>) = startFragment(fragmentClass)

    fun startActivity(activityClass: Class<out Activity>, options: Bundle?) {
        startActivity(activityClass, options, null)
    }

    private fun startActivity(activityClass: Class<out Activity>, options: Bundle?, fragmentClass: Class<out Fragment>?) {
        val intent = Intent(context, activityClass).putExtras(extras)
        // The class travels by name; FragmentContainActivity instantiates it from the name.
        fragmentClass?.let { intent.putExtra(FragmentContainActivity.EXTRA_FRAGMENT_CLASS, it.name) }
        intent.addFlags(flags)
        // A non-activity context has no task to start into, so NEW_TASK is required.
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        when {
            // The fragment is preferred so its onActivityResult gets the result. A plain context
            // ignores requestCode.
            requestCode >= 0 && fragment != null -> fragment.startActivityForResult(intent, requestCode, options)
            requestCode >= 0 && context is Activity -> context.startActivityForResult(intent, requestCode, options)
            else -> context.startActivity(intent, options)
        }
    }
}
