/*
 * Drives the fragment's progress bar across each page load, reports a one-time analytics event,
 * and decides which navigations the WebView loads itself. onPageStarted resets and starts the bar,
 * and onPageFinished forces it to 100. shouldOverrideUrlLoading lets only URLs beginning with
 * "http" load in place and returns true for every other scheme, handing it to an external activity
 * instead. The fragment's skipPromotionReported flag is the state shared across page loads.
 */
package com.galtalin.lib.module.web

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast
import com.galtalin.lib.utils.AuditGuard
import com.galtalin.topon.TopOnGlobalCallBack
import com.umeng.analytics.MobclickAgent
import java.net.URISyntaxException

class WebPageViewClient(
    private val fragment: WebPageFragment,
    private val webView: WebView,
) :
    WebViewClient() {
    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        if (!fragment.skipPromotionReported && AuditGuard.getExtraContent(
                    TopOnGlobalCallBack.AdType.SWITCH,
                    "skip_promotion_info"
                )?.let { url?.contains(it) } == true
        ) {
            fragment.skipPromotionReported = true
            log.Logger.i("webFragment skip_promotion")
            MobclickAgent.onEvent(webView.context, "skip_promotion")
        }
        // Sets the bar to completion even if the chrome client's progress callback never reached
        // 100.
        fragment.mViewBinding.webProgress.setWebProgress(100)
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        // Each new page restarts the bar from zero and makes it visible again, even if the
        // previous load finished.
        fragment.mViewBinding.webProgress.apply {
            started = true
            visibility = View.VISIBLE
            progress = 0f
            start(false)
        }
    }

    override fun onLoadResource(view: WebView?, url: String?) {
        super.onLoadResource(view, url)
        log.Logger.d("onLoadResource, view: $view, url: $url")
    }

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        log.Logger.d("shouldOverrideUrlLoading, view: $view, request: ${request?.url}")
        val url: Uri? = request?.url
        val urlString = url?.toString()
        // Returning true keeps the WebView from loading the scheme itself. A failed launch, such
        // as no app handling the scheme, is caught and shown as a toast.
        if (urlString != null && urlString.startsWith("alipays://")) {
            try {
                val intent = Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(urlString)
                )
                view!!.context.startActivity(intent)
            } catch (e: Throwable) {
                Toast.makeText(view!!.context, "启动失败，需要安装支付宝", Toast.LENGTH_SHORT).show()
            }
            return true
        } else if (urlString != null && urlString.startsWith("weixin://")) {
            try {
                val intent = Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(urlString)
                )
                view!!.context.startActivity(intent)
            } catch (e: Throwable) {
                Toast.makeText(view!!.context, "启动失败，需要安装微信", Toast.LENGTH_SHORT).show()
            }
            return true
        } else if (urlString != null && urlString.startsWith("intent:")) {
            try {
                // 尝试将URI转换为Intent
                val newIntent = Intent.parseUri(urlString, Intent.URI_INTENT_SCHEME)
                // Adding CATEGORY_BROWSABLE and clearing component and selector drops any explicit
                // target named in the page's URI, so only activities that accept browsable links
                // can match. Parse or no-handler errors are only printed, with no toast, and the
                // URL is still consumed.
                newIntent.addCategory(Intent.CATEGORY_BROWSABLE)
                newIntent.component = null
                newIntent.selector = null
                fragment.startActivity(newIntent)
            } catch (e: URISyntaxException) {
                e.printStackTrace()
            } catch (e: ActivityNotFoundException) {
                // no app installed for the link
                e.printStackTrace()
            }
            return true
        } else {
            // Both http and https fall here, so the WebView loads them. Any other scheme goes to
            // ACTION_VIEW below.
            if (urlString != null && urlString.startsWith("http")) {
                return false
            }
            try {
                val intent = Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(urlString)
                )
                view!!.context.startActivity(intent)
            } catch (e: Throwable) {
                Toast.makeText(view!!.context, "应用未安装", Toast.LENGTH_SHORT).show()
            }
            return true
        }
    }
}
