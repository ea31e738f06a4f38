package plugin

/** Receives the app's statistics events (activation, register, first pay, eCPM). */
interface AdPlugin {
    suspend fun report(eventName: String, params: Map<String, Any>?)
}

/** The Alipay pay call, handed in by the app. */
interface AlipayPlugin

/** The WeChat login and pay bridge, handed in by the app. */
interface WeChatPayListener
