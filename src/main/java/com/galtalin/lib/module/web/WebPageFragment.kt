package com.galtalin.lib.module.web

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.galtalin.base.arch.BaseVMFragment
import com.galtalin.base.arch.BaseViewModel
import com.galtalin.base.util.ActivityIntentHelper
import com.galtalin.lib.databinding.FragmentWebPageBinding

/**
 * A web page (user agreement, privacy policy, ...) under the host's top bar; the title is the
 * given one, else the page's own.
 */
class WebPageFragment : BaseVMFragment<FragmentWebPageBinding, BaseViewModel>() {

    val url: String? get() = arguments?.getString(KEY_URL)
    val customTitle: String? get() = arguments?.getString(KEY_TITLE)
    var skipPromotionReported = false

    private val model by lazy { ViewModelProvider(this)[BaseViewModel::class.java] }

    override fun getViewModel() = model

    override fun isAutoLoadEnabled() = false

    @SuppressLint("SetJavaScriptEnabled")
    override fun initView(view: View, savedInstanceState: Bundle?) {
        customTitle?.let { topBar?.setTitle(it) }
        mViewBinding.webView.apply {
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            webViewClient = WebPageViewClient(this@WebPageFragment, this)
            webChromeClient = WebPageChromeClient(this@WebPageFragment)
            this@WebPageFragment.url?.let { loadUrl(it) }
        }
    }

    companion object {
        private const val KEY_URL = "web_url"
        private const val KEY_TITLE = "web_title"

        @JvmStatic
        fun open(context: Context, url: String, title: String?) {
            ActivityIntentHelper(context)
                .putExtra(KEY_URL, url)
                .putExtra(KEY_TITLE, title)
                .startFragment(WebPageFragment::class.java)
        }
    }
}
