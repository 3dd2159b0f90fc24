/*
 * Implements X509TrustManager by forwarding the client check, the server check and the
 * accepted-issuer list to the platform's default X509 trust manager. The results and exceptions
 * are therefore exactly those that manager produces.
 */
package app.di2

import java.security.KeyStore
import java.security.cert.X509Certificate
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

class TrustAllManager : X509TrustManager {

    // Certificates are verified by the platform's default trust manager
    private val defaultTrustManager: X509TrustManager by lazy {
        // The manager is built lazily, on the first check or issuer request. Calling init with a
        // null KeyStore loads the platform's default trust store. first() throws
        // NoSuchElementException if the factory yields no X509TrustManager.
        val factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
        factory.init(null as KeyStore?)
        factory.trustManagers.filterIsInstance<X509TrustManager>().first()
    }

    override fun checkClientTrusted(chain: Array<out X509Certificate>?, authType: String?) =
        defaultTrustManager.checkClientTrusted(chain, authType)

    override fun checkServerTrusted(chain: Array<out X509Certificate>?, authType: String?) =
        defaultTrustManager.checkServerTrusted(chain, authType)

    override fun getAcceptedIssuers(): Array<X509Certificate> = defaultTrustManager.acceptedIssuers
}
