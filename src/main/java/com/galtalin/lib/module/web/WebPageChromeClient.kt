package com.galtalin.lib.module.web

import android.webkit.GeolocationPermissions
import android.webkit.JsResult
import android.webkit.WebChromeClient
import android.webkit.WebView

/**
 * Answers page dialogs and location prompts without any UI, and passes load progress and page
 * title on to the fragment's views.
 */
class WebPageChromeClient(private val fragment: WebPageFragment): WebChromeClient() {
    override fun onJsAlert(view: WebView?, url: String?, message: String?, result: JsResult?): Boolean {
        // No dialog is shown, so the alert is answered here and the page's script goes on.
        result?.confirm()
        return true
    }

    override fun onJsConfirm(
        view: WebView?,
        url: String?,
        message: String?,
        result: JsResult?
    ): Boolean {
        // No dialog is shown, so nobody agreed: the confirm answers false.
        result?.cancel()
        return true
    }

    override fun onProgressChanged(view: WebView?, newProgress: Int) {
        super.onProgressChanged(view, newProgress)
        fragment.mViewBinding.webProgress.setWebProgress(newProgress)
    }

    override fun onReceivedTitle(view: WebView?, title: String?) {
        super.onReceivedTitle(view, title)
        // A title set on the fragment takes precedence, so page titles are ignored while
        // customTitle is non-null.
        if (fragment.customTitle == null) {
            if (title.isNullOrEmpty()) {
                // With no page title, the first ten characters of the URL are shown instead.
                // Math.min keeps the substring in range: a six-character URL is shown whole.
                fragment.topBar?.setTitle(
                    fragment.url!!.substring(0, Math.min(10, fragment.url!!.length))
                )
            } else {
                fragment.topBar?.setTitle(title)
            }
        }
    }

    override fun onGeolocationPermissionsShowPrompt(
        origin: String?,
        callback: GeolocationPermissions.Callback?
    ) {
        // The user is not asked, so no origin gets the location.
        callback?.invoke(origin, false, false)
        super.onGeolocationPermissionsShowPrompt(origin, callback)
    }
}
