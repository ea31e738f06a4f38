/*
 * Base activity that inflates its ViewBinding by reflection, can wrap it under a QMUITopBar, and
 * ties its coroutines to its own lifecycle. onCreate registers the activity in ActivityStack
 * unless it is a FragmentContainActivity. It then reads the finish_without_anim extra, inflates
 * and sets the view, can add a back-press callback, and then calls initViews. onDestroy removes
 * the same record and cancels the MainScope job behind coroutineContext. Subclasses adjust this
 * through shouldUseTopBar, hasBackPressCallback and getFragment.
 */
package com.galtalin.base.arch

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.activity.addCallback
import androidx.annotation.CallSuper
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.galtalin.base.R
import com.galtalin.base.arch.fragment.FragmentContainActivity
import com.galtalin.base.util.ActivityStack
import com.galtalin.base.util.findBindingClass
import com.sollalia.drivingtest.app.module.base.MYBaseActivity
import com.qmuiteam.qmui.widget.QMUITopBar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import log.Logger
import kotlin.coroutines.CoroutineContext

abstract class BaseActivity<VB : ViewBinding> : AppCompatActivity, CoroutineScope {

    constructor() {
        // lifecycle tag, built but not used further
        "aty-lifecycle: " + javaClass.simpleName
    }

    companion object {
        const val DEFAULT_CODE = 0
    }

    /**
     * This is assigned in inflateViewBinding during onCreate, and reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mViewBinding: VB
    var topBar: QMUITopBar? = null
    var finishWithoutAnim = false

    @SuppressLint("ClickableViewAccessibility")
    @CallSuper
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (this !is FragmentContainActivity) {
            ActivityStack.stack.add(ActivityStack.Record(this, this::class.java.simpleName))

        }

        val finishWithoutAnimExtra = intent.getBooleanExtra("finish_without_anim", false)
        // The extra can only switch this on; a true value already set by a subclass is kept.
        if (!finishWithoutAnim && finishWithoutAnimExtra) {
            finishWithoutAnim = finishWithoutAnimExtra
        }

        inflateViewBinding()
        if (hasBackPressCallback()) {
            // This callback is always enabled and only logs, so back presses sent through the
            // dispatcher no longer finish the activity.
            onBackPressedDispatcher.addCallback(this) {
                Logger.info("NE_Back press intercept.")
            }
        }

        // This runs after setContentView, so subclasses can rely on mViewBinding and topBar being
        // ready.
        initViews(savedInstanceState)
    }
    /**
     * This is created with the instance; coroutines launched in this activity use its context and
     * are cancelled in onDestroy.
     */
    private val scope = MainScope()

    open fun inflateViewBinding() {
        val inflater = layoutInflater
        val targetClass = javaClass.findBindingClass()
        // getMethod throws NoSuchMethodException unless the class has a public
        // inflate(LayoutInflater).
        val inflateMethod = targetClass.getMethod(
            "inflate",
            LayoutInflater::class.java
        )
        Logger.info("invokeInflate() called with: component = [${this}], inflater = [$inflater], tagetClass = [$targetClass]")
        // inflate is static, so the receiver argument is ignored.
        mViewBinding = inflateMethod.invoke(targetClass, inflater) as VB

        var rootView = mViewBinding.root
        if (shouldUseTopBar()) {
            // A layout that already holds a QMUITopBar with this id is used as is; any other
            // layout is wrapped in the shared top-bar layout.
            val existent = rootView.findViewById<View>(R.id.appToolbar)
            if(existent != null && existent is QMUITopBar) {
                topBar = existent
            } else{
                val container = layoutInflater.inflate(R.layout.base_root_with_qmuitopbar_layout, null, false) as LinearLayout
                topBar = container.findViewById(R.id.appToolbar)
                val flContent = container.findViewById<FrameLayout>(R.id.appContent)
                // Wrapped content fills the container.
                flContent.addView(mViewBinding.root, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
                rootView = container
            }
            // The back button goes through finish(), so finishWithoutAnim also applies here.
            topBar?.addLeftBackImageButton()?.setOnClickListener {
                finish()
            }
        }
        setContentView(rootView)
    }

    open fun shouldUseTopBar(): Boolean {
        return this !is MYBaseActivity<*, *>
    }

    open fun hasBackPressCallback(): Boolean {
        return false
    }

    abstract fun initViews(savedInstanceState: Bundle?)

    open fun getFragment(): Fragment? = null

    override fun onBackPressed() {
        var current = getFragment()
        // a BaseFragment that handles the back press stops it here
        if (current != null && current is BaseFragment && current.interceptBackPressed()) {
            Logger.info("")
        } else {
            super.onBackPressed()
        }
    }

    override fun onResume() {
        super.onResume()
    }

    final override fun onStop() {
        super.onStop()
    }

    override fun onDestroy() {
        super.onDestroy()

        if (this !is FragmentContainActivity) {
            ActivityStack.stack.apply {
                // Only the first record for this activity is removed; if none is found, the index
                // is -1 and nothing happens.
                val index = indexOfFirst { this@BaseActivity == it.activity }
                if (index >= 0) {
                    removeAt(index)
                }
            }
        }

        // CoroutineScope.cancel on this activity cancels the MainScope job.
        cancel()
    }

    final override fun finish() {
        super.finish()
        if (finishWithoutAnim) {
            // Passing 0 for both resources disables the transition; this must follow
            // super.finish().
            overridePendingTransition(0, 0)
        }
    }

    final override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext
}
