/*
 * Handles Conscrypt sockets through Conscrypt's static helpers: it reads the negotiated ALPN
 * protocol and, when configuring, enables session tickets and sets the offered protocols. Sockets
 * that Conscrypt does not recognise get null and no changes.
 */
package app.tls.platform

import http.ProtocolNames
import javax.net.ssl.SSLSocket
import org.conscrypt.Conscrypt
import platforms.ConscryptSupport

class ConscryptSocketAdapter : SocketAdapter {

    companion object {
        val holder = ConscryptSocketAdapterHolder()
    }

    override fun isSupportedSocket(socket: SSLSocket): Boolean = Conscrypt.isConscrypt(socket)

    override fun getSelectedProtocol(socket: SSLSocket): String? = if (isSupportedSocket(socket)) Conscrypt.getApplicationProtocol(socket) else null

    override val isSupportedVersion: Boolean
        get() = ConscryptSupport.isAvailable

    override fun configureProtocols(socket: SSLSocket, hostname: String?, protocols: List<*>) {
        if (isSupportedSocket(socket)) {
            // Among the adapters here, only this one turns on session tickets.
            Conscrypt.setUseSessionTickets(socket, true)
            val params = ProtocolNames.alpnNames(protocols).toTypedArray()
            Conscrypt.setApplicationProtocols(socket, params)
        }
    }

}
