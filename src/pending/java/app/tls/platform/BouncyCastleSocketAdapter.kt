/*
 * Handles sockets from the Bouncy Castle JSSE provider, recognised by the BCSSLSocket type. It
 * reads the negotiated ALPN protocol and sets the offered protocols by editing the socket's
 * parameters object and assigning it back. Availability depends on BouncyCastleSupport.
 */
package app.tls.platform

import http.ProtocolNames
import javax.net.ssl.SSLSocket
import org.bouncycastle.jsse.BCSSLSocket
import platforms.BouncyCastleSupport

class BouncyCastleSocketAdapter : SocketAdapter {

    companion object {
        val holder = BouncyCastleSocketAdapterHolder()
    }

    override fun isSupportedSocket(socket: SSLSocket): Boolean = socket is BCSSLSocket

    // An empty protocol means none was negotiated.
    override fun getSelectedProtocol(socket: SSLSocket): String? =
        (socket as BCSSLSocket).applicationProtocol?.takeUnless { it == "" }

    override val isSupportedVersion: Boolean
        get() = BouncyCastleSupport.instance.isAvailable()

    override fun configureProtocols(socket: SSLSocket, hostname: String?, protocols: List<*>) {
        // Sockets from other providers are left unchanged rather than failing.
        if (isSupportedSocket(socket)) {
            val bcSocket = socket as BCSSLSocket
            val params = bcSocket.parameters
            params.applicationProtocols = ProtocolNames.alpnNames(protocols).toTypedArray()
            bcSocket.parameters = params
        }
    }
}
