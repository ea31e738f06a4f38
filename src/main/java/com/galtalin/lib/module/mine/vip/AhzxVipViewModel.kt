package com.galtalin.lib.module.mine.vip

import android.app.Activity
import android.app.Application
import androidx.databinding.ObservableArrayList
import androidx.lifecycle.MutableLiveData
import com.galtalin.base.util.DeviceUtil
import com.galtalin.lib.data.bean.BaseReq
import com.galtalin.lib.data.bean.GoodInfo
import com.galtalin.lib.data.bean.PayChannel
import com.galtalin.lib.module.base.AhzxViewModel
import com.galtalin.lib.net.MainApi
import com.galtalin.wxpay.lib.AhzxApplication
import com.galtalin.wxpay.lib.AlipayPayTask
import com.galtalin.wxpay.lib.ChannelHelper
import com.galtalin.wxpay.lib.WeChatPayCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import toast.ToastUtils

/**
 * The VIP page's state: the goods on sale (from the backend; the default one starts selected), the
 * pay channels, the chosen one; pay runs the chosen channel's pay task for the selected good.
 */
abstract class AhzxVipViewModel(app: Application, val mainApi: MainApi) : AhzxViewModel(app) {

    abstract fun getWxAppId(): String

    abstract fun getAliAppId(): String

    val goods = MutableLiveData<List<GoodInfo>>(emptyList())

    val payChannels = ObservableArrayList<PayChannel>().apply { addAll(PayChannel.values()) }

    val selectedPayChannel = MutableLiveData<PayChannel?>()

    /** The outcome of the last pay attempt: true when paid. */
    val payResult = MutableLiveData<Boolean>()

    fun selectPayChannel(channel: PayChannel) {
        selectedPayChannel.value = channel
    }

    fun selectGood(good: GoodInfo) {
        goods.value = goods.value?.map { it.copy(isSelected = it.id == good.id) }
    }

    override fun retry() {
        launch {
            mainApi.getProductInfos(BaseReq(DeviceUtil.getDeviceId(app), getAliAppId(), "ANDROID",
                ChannelHelper.getChannel(app), (app as AhzxApplication).versionCode))
        }.onSuccess { list ->
            goods.value = list.orEmpty().map { it.copy(isSelected = it.isDefault == true) }
        }
    }

    fun pay(activity: Activity) {
        val good = goods.value?.firstOrNull { it.isSelected == true }
        if (good == null) {
            ToastUtils.show(app, "请选择会员套餐")
            return
        }
        val callback: (Boolean, Int?, String?) -> Unit = { success, _, msg ->
            launch { withContext(Dispatchers.Main) { onPayResult(success, msg) } }
        }
        launch {
            when (selectedPayChannel.value) {
                PayChannel.WEPAY -> WeChatPayCoroutine(callback, app as AhzxApplication, good.id, getWxAppId(), good.realPrice).pay()
                else -> AlipayPayTask(good.realPrice, app as AhzxApplication, callback, good.id, getAliAppId(), activity).run()
            }
        }
    }

    private fun onPayResult(success: Boolean, msg: String?) {
        payResult.value = success
        ToastUtils.show(app, if (success) "支付成功" else "支付未完成" + (msg?.let { "：$it" } ?: ""))
    }
}
