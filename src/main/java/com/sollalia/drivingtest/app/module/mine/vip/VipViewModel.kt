/*
 * Extends AhzxVipViewModel with fixed payment app IDs, static reviews and FAQ entries for the VIP
 * page, and LiveData for the stored login response and for whether the WeChat payment option may
 * be shown. The init block preselects Alipay as the payment channel.
 */
package com.sollalia.drivingtest.app.module.mine.vip

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.galtalin.wxpay.lib.ChannelHelper
import com.galtalin.lib.data.bean.PayChannel
import com.galtalin.lib.module.mine.vip.AhzxVipViewModel
import com.galtalin.lib.net.MainApi
import com.galtalin.lib.utils.AuditGuard
import com.galtalin.topon.TopOnGlobalCallBack
import com.sollalia.drivingtest.app.data.bean.CommentBean
import com.sollalia.drivingtest.app.data.bean.ProblemBean

class VipViewModel(app: Application, mainApi: MainApi) : AhzxVipViewModel(
    app,
    mainApi
) {

    /**
     * Both app ID overrides return fixed strings and are not read from configuration.
     */
    override fun getWxAppId(): String {
        return "YOUR_WECHAT_APP_ID"
    }

    override fun getAliAppId(): String {
        return "YOUR_ALIPAY_APP_ID"
    }

    /**
     * Seeded once from ChannelHelper when the view model is built, so later login changes appear
     * only if they are posted to it.
     */
    val loginResp = MutableLiveData(ChannelHelper.getLoginResp(app))

    /**
     * Hard-coded reviews built in memory and never fetched, so changing them means editing this
     * list.
     */
    val comments: List<CommentBean> = listOf(
        CommentBean(1, "清风徐来", "现在的学车真的太方便了太给力了，真的感谢这个平台，真好谢谢！", 1, "", 5),
        CommentBean(
            2,
            "快乐小司机",
            "太赞了，让我轻松过关！👌里面的知识点讲解得很详细，而且还有很多实用练习题。经过近两月  终于拿到了驾照   感谢宝典",
            1,
            "",
            5
        ),
        CommentBean(
            3,
            "星河漫步",
            "题目跟考试的题目直接一模一样，感谢驾考闯关王，多刷刷就能过题目也很简单",
            1,
            "",
            5
        )
    )

    /**
     * Fixed question and answer pairs with ids 1 to 5, shown in this order.
     */
    val problems: List<ProblemBean> = listOf(
        ProblemBean(
            1,
            "问：已经购买的会员，为什么还需要购买？",
            "答：您可以直接在我的页面点击用户头像进行登录。使用您之前的支付的账号进行登录即可。会员状态是和你绑定的账号一起的哟！"
        ),
        ProblemBean(
            2,
            "问：为什么需要购买会员才能使用？",
            "答：我们收取的会员费，用于持续开发，维护，产品升级等，为会员提供更好的服务与体验，用户也可以通过观看激励视频广告的方式免费使用。建议开通会员，体验更佳哟！"
        ),
        ProblemBean(
            3,
            "问：购买了会员，会不会用一段时间无法使用？",
            "答：我们的软件已经持续稳定运行近3年，全平台下载用户量累计3000万+，并拥有近10万会员用户群，未来会持续维护与迭代产品，请放心使用！"
        ),
        ProblemBean(
            4,
            "问：怎么才能联系到我们呢？",
            "答：您可以通过APP内置的邮件地址联系我们或者根据会员服务协议的QQ号，直接加官方专业客服！"
        ),
        ProblemBean(
            5,
            "问：为什么产品会员广告呢？",
            "答：我们加入了开屏广告、部分插屏广告，APP运营不易，只为打造更好的产品。开通会员后，将不受广告打扰哟！"
        )
    )

    /**
     * Checked once at construction through AuditGuard with the interstitial ad type and the
     * "show_wechat_pay" key, and never re-evaluated in this class.
     */
    val wechatPaySupported = MutableLiveData(
        AuditGuard.isAdOperationAllowed(
            TopOnGlobalCallBack.AdType.INTERSTITIAL,
            "show_wechat_pay"
        )
    )

    /**
     * The base class's selectedPayChannel is set here, so Alipay is already selected before any
     * observer attaches.
     */
    init {
        selectedPayChannel.value = PayChannel.ALIPAY
    }

}
