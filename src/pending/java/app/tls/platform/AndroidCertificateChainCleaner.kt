/*
 * Validates a server's certificate chain for a hostname through the platform's
 * X509TrustManagerExtensions and returns the chain that call produces. Equality and hashing both
 * rest on the identity of the wrapped trust manager, so two cleaners around the same instance
 * compare equal.
 */
package app.tls.platform

import android.net.http.X509TrustManagerExtensions
import certs.ChainCleaner
import java.security.cert.Certificate
import java.security.cert.CertificateException
import java.security.cert.X509Certificate
import javax.net.ssl.SSLPeerUnverifiedException
import javax.net.ssl.X509TrustManager

class AndroidCertificateChainCleaner(
    val trustManager: X509TrustManager,
    val extensions: X509TrustManagerExtensions
) : ChainCleaner() {
    @Throws(SSLPeerUnverifiedException::class)
    override fun checkServerTrusted(
        hostname: String,
        chain: List<Certificate>
    ): List<Certificate?> = try {
        @Suppress("UNCHECKED_CAST")
        extensions.checkServerTrusted(
            (chain as List<X509Certificate>).toTypedArray(),
            "RSA", hostname
        )
    } catch (e: CertificateException) {
        // Rethrows with the CertificateException attached as cause, so callers catching
        // SSLPeerUnverifiedException still see why the platform rejected the chain.
        throw SSLPeerUnverifiedException(e.message).apply { initCause(e) }
    }

    override fun equals(other: Any?): Boolean {
        // Uses reference identity, not equals, to match the identityHashCode used in hashCode.
        return other is AndroidCertificateChainCleaner && other.trustManager === this.trustManager
    }

    override fun hashCode(): Int {
        return System.identityHashCode(this.trustManager)
    }
}
