package network

import android.app.Application
import android.os.Bundle
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.user.UserCache
import com.galtalin.base.net.exception.ErrorKind
import com.galtalin.base.net.exception.RetrofitException
import com.galtalin.base.util.DeviceUtil
import com.galtalin.lib.data.bean.AddBlacklistReq
import com.galtalin.lib.data.bean.BaseReq
import com.galtalin.lib.data.bean.FeedBackReq
import com.galtalin.lib.data.bean.LoginReq
import com.galtalin.lib.data.bean.LoginResp
import com.galtalin.lib.data.bean.PayOrderReq
import com.galtalin.lib.module.base.AhzxListViewModel
import com.galtalin.lib.net.MainApi
import com.galtalin.topon.TopOnGlobalCallBack
import com.squareup.moshi.Moshi
import config.AppConfig
import kotlinx.coroutines.runBlocking
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.koin.java.KoinJavaComponent
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.server.BackendServer

@RunWith(RobolectricTestRunner::class)
class MainApiTest {
    private lateinit var server: BackendServer
    private lateinit var app: Application
    private lateinit var api: MainApi

    @Before
    fun setUp() {
        server = BackendServer.start()
        System.setProperty(AppConfig.BASE_URL_PROPERTY, server.baseUrl())
        app = ApplicationProvider.getApplicationContext()
        // Sets the channel meta-data on the app's own package, so requests carry the channel
        // header "ch1".
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName)
            .applicationInfo!!.metaData = Bundle().apply { putString("UMENG_CHANNEL", "ch1") }
        // Taken from Koin after the base URL property is set, so calls go to the stub server.
        api = KoinJavaComponent.get(MainApi::class.java)
    }

    @After
    fun tearDown() {
        stopKoin()
        server.stop()
        System.clearProperty(AppConfig.BASE_URL_PROPERTY)
        UserCache.cachedUser = null
    }

    /**
     * !! fails the test when the login returns no data.
     */
    private fun login() = runBlocking { api.userLogin(LoginReq(openid = "o1", nickname = "n1"))!! }

    /**
     * A header sent more than once comes back as its values joined by ';'.
     */
    private fun header(name: String) = server.lastHeaders()[name]?.joinToString(";")

    @Test
    fun everyEndpointAnswersThroughTheEnvelope() = runBlocking {
        assertEquals("NORMAL", login().memberType)
        assertEquals("n1", api.getUserInfo()!!.nickname)
        val req = BaseReq(deviceId = "d1", versionCode = 1)
        assertEquals(false, api.queryUpdateInfo(req)!!.lastVersion)
        assertEquals(3, api.getGoodList("vip")!!.size)
        // A delta of 0.0 demands the exact price.
        assertEquals(39.9, api.getProductInfos(req)!!.first { it.isDefault == true }.realPrice, 0.0)
        assertEquals(TopOnGlobalCallBack.AdType.SPLASH_1, api.getInfos(req)!!.adConfig[0].adType)
        // The end counts: one feedback, two orders (WeChat and Alipay), and blacklist {d2}.
        api.feedback(FeedBackReq(content = "c", questionType = "2", userContact = "a@b.cn"))
        assertEquals("Sign=WXPay", api.weChatPay(PayOrderReq(goodsId = 3))!!.packageVal)
        assertTrue(api.alipayOrder(PayOrderReq(goodsId = 1))!!.isNotEmpty())
        api.addBlacklist(AddBlacklistReq(deviceId = "d2"))
        api.logout()
        assertEquals(1, server.feedbacks().size)
        assertEquals(2, server.orders().size)
        assertEquals(setOf("d2"), server.blacklist())
    }

    @Test
    fun headersAreSent() {
        login()
        assertEquals(DeviceUtil.getDeviceId(app), header("deviceId"))
        assertEquals("n1", server.userForDevice(DeviceUtil.getDeviceId(app)).nickname())
        assertEquals("ch1", header("channel"))
        assertEquals("1", header("versionCode"))
        assertEquals("ANDROID", header("appSystem"))
        val ts = header("timeStamp")!!
        // The content header is the timestamp encrypted with itself, so it changes with every
        // request.
        assertEquals(AuthHeaderInterceptor.encrypt(ts, ts), header("content"))
        assertTrue(header("content")!!.isNotEmpty())
    }

    @Test
    fun sessionCookieIsKeptAndSentBack() = runBlocking {
        login()
        val session = UserCache.getPrefs(app).getString("sp_request_session", "")!!
        assertTrue(session.startsWith("SESSION="))
        assertEquals("n1", api.getUserInfo()!!.nickname)
        // substringBefore drops the cookie attributes: "SESSION=abc; Path=/" becomes
        // "SESSION=abc".
        assertTrue(header("Cookie")!!.contains(session.substringBefore(";")))
    }

    @Test
    fun businessErrorArrivesAsRetrofitException() = runBlocking {
        // No login in this test, so the backend answers 401 and it arrives as a SERVER error.
        val e = runCatching { api.getUserInfo() }.exceptionOrNull() as RetrofitException
        assertEquals(ErrorKind.SERVER, e.errorKind)
        assertEquals("401", e.commonResponse!!.code)
        assertEquals("未登录", e.message)
        // "x" is not an e-mail address, so the backend's error message surfaces as the exception
        // message.
        val bad = runCatching { api.feedback(FeedBackReq(content = "c", questionType = "2", userContact = "x")) }
        assertEquals("邮箱格式错误", bad.exceptionOrNull()!!.message)
    }

    @Test
    fun byteOrderMarkIsSkipped() {
        val moshi = KoinJavaComponent.get<Moshi>(Moshi::class.java)
        val converter = CommonResponseConverter(moshi.adapter<String?>(String::class.java), moshi, false)
        // A byte order mark before the JSON. Unless it is skipped, the body would not parse.
        val body = "\uFEFF{\"code\":200,\"msg\":\"success\",\"data\":\"x\"}".toResponseBody()
        assertEquals("x", converter.convert(body))
    }

    /**
     * The smallest subclass that reaches launch and tokenExpired; its list loading is never used.
     */
    class ListVm(app: Application) : AhzxListViewModel<Any>(app) {
        override suspend fun onCreateObservable(pageIndex: Int): List<Any> = emptyList()
    }

    @Test
    fun unauthorizedClearsTheLogin() {
        UserCache.saveUser(app, LoginResp(nickname = "old"))
        val vm = ListVm(app)
        vm.launch { api.getUserInfo() }
        // Waits up to 10 s in real time, idling the main looper so the 401 handling there runs.
        val deadline = System.currentTimeMillis() + 10_000
        while (vm.tokenExpired.value != true && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals(true, vm.tokenExpired.value)
        assertNull(UserCache.getUser(app))
        // The stored session no longer starts with SESSION after the 401.
        assertFalse(UserCache.getPrefs(app).getString("sp_request_session", "")!!.startsWith("SESSION"))
    }
}
