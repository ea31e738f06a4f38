package com.galtalin.base.arch.fragment

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.galtalin.base.R
import com.galtalin.base.arch.BaseActivity
import com.galtalin.base.databinding.BaseActivityFragmentContainBinding

/**
 * Hosts the fragment whose class name the intent gives (EXTRA_FRAGMENT_CLASS); the intent's
 * extras become the fragment's arguments. The top bar is the title bar of the library's pages
 * (they set its title); the app's own pages bring their own title bar and show without it.
 */
class FragmentContainActivity : BaseActivity<BaseActivityFragmentContainBinding>() {

    override fun initViews(savedInstanceState: Bundle?) {
        // After recreation the fragment manager restores the fragment, so adding it again would
        // duplicate it.
        if (savedInstanceState != null) return
        // Without a class name the activity closes.
        val className = intent.getStringExtra(EXTRA_FRAGMENT_CLASS) ?: return finish()
        val fragment = supportFragmentManager.fragmentFactory.instantiate(classLoader, className)
        fragment.arguments = intent.extras
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragmentContainer, fragment)
            .commitNow()
    }

    override fun shouldUseTopBar(): Boolean =
        intent.getStringExtra(EXTRA_FRAGMENT_CLASS)?.startsWith("com.galtalin.") != false

    override fun getFragment(): Fragment? = supportFragmentManager.findFragmentById(R.id.fragmentContainer)

    companion object {
        const val EXTRA_FRAGMENT_CLASS = "fragment_contain_class"
    }
}
