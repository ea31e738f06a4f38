/*
 * Declares the backend calls as Retrofit suspend functions: device binding and user info, WeChat
 * and Alipay orders, feedback, update checks, goods and product lists, ad settings, logout and a
 * user-list entry. Each call suspends until the reply converts to its nullable return type. Fixed
 * paths start with a slash, so Retrofit resolves them from the base URL's host root.
 */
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

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Streaming
import retrofit2.http.Url

import okhttp3.ResponseBody

interface MainApi {

    @Streaming
    @GET
    suspend fun download(@Url downloadUrl: String): ResponseBody?

    @POST("/app/device/bind")
    suspend fun userLogin(@Body loginReq: LoginReq): LoginResp?

    @POST("/app/pay/wxPay")
    suspend fun weChatPay(@Body payOrderReq: PayOrderReq): WePayOrderResp?

    @POST("/app/pay/aliPay")
    suspend fun alipayOrder(@Body payOrderReq: PayOrderReq): String?

    @POST("/app/feedback/create")
    suspend fun feedback(@Body feedBackReq: FeedBackReq): Any?

    @POST("/app/version/checkUpdate")
    suspend fun queryUpdateInfo(@Body baseReq: BaseReq): UpdateInfo?

    @GET("/app/device/getUserInfo")
    suspend fun getUserInfo(): LoginResp?

    @GET("/api/goods/getGoodsList")
    suspend fun getGoodList(@Query("groupId") groupId: String): List<GoodInfo>?

    @POST("/app/prodcut/getProductInfos")
    suspend fun getProductInfos(@Body baseReq: BaseReq): List<GoodInfo>?

    /**广告V2配置 */
    @POST("/app/ad/v2/getInfos")
    suspend fun getInfos(@Body baseReq: BaseReq): AdOptionInfo?

    /**退出登录 */
    @DELETE("/api/app/logout")
    suspend fun logout(): Any?

    @POST("/app/whiteList/addUser")
    suspend fun addBlacklist(@Body addBlacklistReq: AddBlacklistReq): Any?

}
