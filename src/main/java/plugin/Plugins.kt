package plugin

import android.app.Activity
import com.galtalin.lib.data.bean.WxPayBean
import com.galtalin.lib.data.bean.WxTokenBean
import com.galtalin.lib.data.bean.WxUserInfoBean

/** Receives the app's statistics events (activation, register, first pay, eCPM). */
interface AdPlugin {
    /**
     * Suspending, so it is called from a coroutine. params may be null.
     */
    suspend fun report(eventName: String, params: Map<String, Any>?)
}

/** The Alipay pay call, handed in by the app: paid, or not with a (code, message). */
interface AlipayPlugin {
    fun a(activity: Activity, orderInfo: String?): Pair<Boolean, Pair<Int, String>?>
}

/** The WeChat login and pay bridge, handed in by the app. */
interface WeChatPayListener {
    fun login(callback: (Boolean, Pair<WxTokenBean, WxUserInfoBean>?, Int?, Throwable?) -> Unit)

    /**
     * The callback gets whether payment succeeded, and may carry a code and a Throwable.
     */
    fun pay(wxPayBean: WxPayBean, callback: (Boolean, Int?, Throwable?) -> Unit)
}
