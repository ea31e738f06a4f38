package com.galtalin.lib.net

import com.galtalin.lib.data.bean.AdOptionInfo
import com.galtalin.lib.data.bean.AddBlacklistReq
import com.galtalin.lib.data.bean.BaseReq
import com.galtalin.lib.data.bean.FeedBackReq
import com.galtalin.lib.data.bean.GoodInfo
import com.galtalin.lib.data.bean.LoginReq
import com.galtalin.lib.data.bean.LoginResp
import com.galtalin.lib.data.bean.PayOrderReq
import com.galtalin.lib.data.bean.UpdateInfo
import com.galtalin.lib.data.bean.WePayOrderResp

import g6.a_2
import g6.b_2
import g6.f_2
import g6.o_2
import g6.t_2
import g6.w_2
import g6.y_2

import okhttp3.ResponseBody

/**
 * Route paths are relative, so each call resolves against the base URL of the client that creates
 * this interface.
 */
interface MainApi {

    /**
     * The full address is passed at call time and the body is returned raw, so any host can be
     * fetched.
     */
    @w_2
    @f_2
    suspend fun download(@y_2 downloadUrl: String): ResponseBody?

    @o_2("/app/device/bind")
    suspend fun userLogin(@a_2 loginReq: LoginReq): LoginResp?

    @o_2("/app/pay/wxPay")
    suspend fun weChatPay(@a_2 payOrderReq: PayOrderReq): WePayOrderResp?

    @o_2("/app/pay/aliPay")
    suspend fun alipayOrder(@a_2 payOrderReq: PayOrderReq): String?

    @o_2("/app/feedback/create")
    suspend fun feedback(@a_2 feedBackReq: FeedBackReq): Any?

    @o_2("/app/version/checkUpdate")
    suspend fun queryUpdateInfo(@a_2 baseReq: BaseReq): UpdateInfo?

    @f_2("/app/device/getUserInfo")
    suspend fun getUserInfo(): LoginResp?

    @f_2("/api/goods/getGoodsList")
    suspend fun getGoodList(@t_2("groupId") groupId: String): List<GoodInfo>?

    @o_2("/app/prodcut/getProductInfos")
    suspend fun getProductInfos(@a_2 baseReq: BaseReq): List<GoodInfo>?

    /**广告V2配置 */
    @o_2("/app/ad/v2/getInfos")
    suspend fun getInfos(@a_2 baseReq: BaseReq): AdOptionInfo?

    /**退出登录 */
    @b_2("/api/app/logout")
    suspend fun logout(): Any?

    @o_2("/app/whiteList/addUser")
    suspend fun addBlacklist(@a_2 addBlacklistReq: AddBlacklistReq): Any?

}
