package network

import java.security.SecureRandom
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory

/**
 * Each call builds a new SSLContext and its socket factory.
 */
object PlatformTrustSsl {
    fun createSocketFactory(): SSLSocketFactory {
        try {
            val sslContext = SSLContext.getInstance("SSL")
            // null trust managers: the platform's default ones, which validate the server's chain
            sslContext.init(null, null, SecureRandom())
            return sslContext.socketFactory
        } catch (e: Exception) {
            // Any failure to get or set up the context surfaces unchecked, with the original as
            // its cause.
            throw RuntimeException(e)
        }
    }
}
