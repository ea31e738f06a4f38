package app.user

import android.content.Context
import android.content.SharedPreferences
import com.galtalin.lib.data.bean.AhzxGlobalLiveData
import com.galtalin.lib.data.bean.LoginResp
import com.squareup.moshi.Moshi
import org.koin.java.KoinJavaComponent

/**
 * 用户缓存 — 本地登录信息持久化。
 *
 * 使用 SharedPreferences 配合 Moshi + 内存缓存实现：
 *   - getUser：优先返回内存缓存；未命中时读 SP 并反序列化（结果写入缓存）
 *   - saveUser：同步写 SP + 更新缓存 + 触发 LiveData 通知
 *   - clearUser：清除 SP + 缓存 + LiveData
 *
 * 通过 Koin 获取 Moshi 实例序列化/反序列化。
 */
object UserCache {

    private const val KEY_USER = "sp_user"

    /**
     * Shared in-memory copy; null means either not loaded yet or no saved user, so a missing user
     * rereads the preferences each call.
     */
    @JvmField
    var cachedUser: LoginResp? = null

    /**
     * One preferences file named after the package, private to the app.
     */
    @JvmStatic
    fun getPrefs(context: Context): SharedPreferences =
        context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE)

    /**
     * 获取用户实体（内存缓存 + SharedPreferences）。
     *
     * 优先返回内存缓存；若无则从 SharedPreferences 读取并反序列化后写入缓存。
     */
    @JvmStatic
    fun getUser(context: Context): LoginResp? {
        // The cache is filled only on a miss, so later calls skip JSON parsing.
        if (cachedUser == null) {
            val json = getPrefs(context).getString(KEY_USER, null)
            // With no stored string the cache stays null.
            cachedUser = json?.let {
                KoinJavaComponent.inject<Moshi>(Moshi::class.java).value
                    .adapter(LoginResp::class.java).fromJson(it)
            }
        }
        return cachedUser
    }

    /**
     * 清除用户数据。
     */
    @JvmStatic
    fun clearUser(context: Context) {
        // Clears LiveData and memory first, so observers and getUser see no user even before the
        // asynchronous removal is written.
        AhzxGlobalLiveData.oAhzxUserLiveData.setUserInfo(null)
        cachedUser = null
        getPrefs(context).edit().remove(KEY_USER).apply()
    }

    /**
     * 写入用户数据：同步更新 LiveData、内存缓存与 SharedPreferences。
     */
    @JvmStatic
    fun saveUser(context: Context, loginResp: LoginResp) {
        // 推送至 LiveData
        AhzxGlobalLiveData.oAhzxUserLiveData.setUserInfo(loginResp)
        // 同步写入本地缓存（内存 + SP）
        cachedUser = loginResp
        // apply() writes asynchronously; getUser still sees the new user at once through the
        // memory cache.
        getPrefs(context).edit().putString(
            KEY_USER,
            KoinJavaComponent.inject<Moshi>(Moshi::class.java).value
                .adapter(LoginResp::class.java).toJson(loginResp)
        ).apply()
    }
}
