package config

import okhttp3.HttpUrl.Companion.toHttpUrl

/**
 * The app's settings. The backend address is the JVM system property "app.baseUrl", read on each
 * use, defaulting to the address the code names; the start command and the tests point it at the
 * local backend replacement. An instance is posted on the EventBus when the account is logged out.
 */
class AppConfig {
    companion object {
        const val BASE_URL_PROPERTY = "app.baseUrl"

        /**
         * Read on every access, so changing the property takes effect at once. The value must end
         * in "/": the agreement URLs append "agreement/user.html" directly.
         */
        val baseUrl: String
            get() = System.getProperty(BASE_URL_PROPERTY, "https://api.service.example/")

        /**
         * toHttpUrl throws IllegalArgumentException for a malformed property value.
         */
        val scheme: String
            get() = baseUrl.toHttpUrl().scheme

        val host: String
            get() = baseUrl.toHttpUrl().host

        val userAgreementUrl: String
            get() = baseUrl + "agreement/user.html"

        val privacyPolicyUrl: String
            get() = baseUrl + "agreement/privacy.html"
    }
}
