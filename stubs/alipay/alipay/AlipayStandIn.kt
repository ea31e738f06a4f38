// Stand-in for the Alipay SDK's pay call (com.alipay.sdk.app.PayTask.payV2), which can't be had
// here: a billing stand-in behind plugin.AlipayPlugin. It pays nothing and answers "not paid"
// (Alipay's 6001, the user left the payment), unless a test has called answerPaidOnce() first.
package alipay

import android.app.Activity
import plugin.AlipayPlugin

class AlipayStandIn : AlipayPlugin {

    override fun a(activity: Activity, orderInfo: String?): Pair<Boolean, Pair<Int, String>?> {
        if (orderInfo.isNullOrEmpty()) {
            return Pair(false, Pair(4000, "订单信息为空"))
        }
        if (paidOnce) {
            // Cleared here, so only one call answers paid.
            paidOnce = false
            return Pair(true, null)
        }
        return Pair(false, Pair(6001, "支付未完成"))
    }

    companion object {
        @Volatile
        private var paidOnce = false

        /** For tests only: the next pay call answers paid (Alipay's 9000). */
        @JvmStatic
        fun answerPaidOnce() {
            paidOnce = true
        }
    }
}
