package com.galtalin.base.widget.tab

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.os.Bundle
import android.view.View
import android.widget.TabHost
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/** A tab's icon and text in one view: the icon is the top compound drawable (index 0 is read back). */
class SimpleMenuItem @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {
    fun setIcon(icon: Drawable?) {
        icon?.setBounds(0, 0, icon.intrinsicWidth, icon.intrinsicHeight)
        setCompoundDrawables(icon, null, null, null)
    }
}

/**
 * The bottom tab host of the main screen. Unlike the library's FragmentTabHost, which detaches the
 * fragment of the tab left and so rebuilds its view on the way back, each tab's fragment is added
 * once and then hidden and shown: its view and state stay.
 */
class StableFragmentTabHost @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    TabHost(context, attrs), TabHost.OnTabChangeListener {
    private val tabs = mutableMapOf<String, Pair<Class<out Fragment>, Bundle?>>()
    private lateinit var fragmentManager: FragmentManager
    private var containerId = 0
    private var externalListener: OnTabChangeListener? = null

    fun setup(context: Context, manager: FragmentManager, containerId: Int) {
        // Must run before any addTab: TabHost needs its tab widget and content frame found first.
        setup()
        fragmentManager = manager
        this.containerId = containerId
        // Registered through super because the override below only stores the caller's listener.
        super.setOnTabChangedListener(this)
    }

    fun addTab(tabSpec: TabSpec, clss: Class<out Fragment>, args: Bundle?) {
        // TabHost requires content for each tab; a blank view is given because the fragments go
        // into containerId instead.
        tabSpec.setContent { View(context) }
        tabs[tabSpec.tag] = clss to args
        // The first tab added becomes current and calls onTabChanged, so setup with the manager
        // must already have run.
        addTab(tabSpec)
    }

    override fun setOnTabChangedListener(l: OnTabChangeListener?) {
        externalListener = l
    }

    override fun onTabChanged(tabId: String) {
        val transaction = fragmentManager.beginTransaction()
        // Only fragments whose tag is a tab's tag are hidden; other fragments in the manager are
        // left as they are.
        fragmentManager.fragments.filter { it.tag in tabs && it.tag != tabId }.forEach { transaction.hide(it) }
        val fragment = fragmentManager.findFragmentByTag(tabId)
        if (fragment != null) {
            transaction.show(fragment)
        } else {
            // Throws if tabId was not added through the addTab above.
            val (clss, args) = tabs.getValue(tabId)
            transaction.add(containerId, clss, args, tabId)
        }
        // Committed now so the fragment is added or shown before the listener below runs; a switch
        // after state is saved is not rejected.
        transaction.commitNowAllowingStateLoss()
        externalListener?.onTabChanged(tabId)
    }
}
