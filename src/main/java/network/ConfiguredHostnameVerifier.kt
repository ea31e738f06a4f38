/*
 * Accepts a TLS session only for the exact host in AppConfig.host, and only when the platform's
 * default hostname check also passes.
 */
package network

import config.AppConfig
import javax.net.ssl.HostnameVerifier
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLSession

class ConfiguredHostnameVerifier : HostnameVerifier {

    override fun verify(hostname: String?, session: SSLSession?): Boolean {
        return hostname == AppConfig.host &&
            HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session)
    }
}
