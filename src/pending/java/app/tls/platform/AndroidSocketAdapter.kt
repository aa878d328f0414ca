/*
 * Adapts sockets that the platform's SSLSockets API accepts, reading the negotiated ALPN protocol
 * and writing the offered protocols into the socket's SSL parameters. Whether this adapter applies
 * at all is decided by the minVersion check. Configuration runs SocketCompat.prepare first, and an
 * IllegalArgumentException from that sequence is surfaced as an IOException.
 */
package app.tls.platform

import android.net.ssl.SSLSockets
import compat.SocketCompat
import http.AdapterCompanion
import http.ProtocolNames
import java.io.IOException
import javax.net.ssl.SSLSocket

class AndroidSocketAdapter : SocketAdapter {
    companion object {
        val minVersion = AdapterCompanion(21, 0)
    }

    override fun isSupportedSocket(socket: SSLSocket): Boolean = SSLSockets.isSupportedSocket(socket)

    // An empty protocol means none was negotiated.
    override fun getSelectedProtocol(socket: SSLSocket): String? = try {
        socket.applicationProtocol?.takeUnless { it == "" }
    } catch (e: UnsupportedOperationException) {
        null
    }

    override val isSupportedVersion: Boolean
        get() = minVersion.isSupported()

    override fun configureProtocols(socket: SSLSocket, hostname: String?, protocols: List<*>) {
        try {
            SocketCompat.prepare(socket)
            val params = socket.sslParameters
            params.applicationProtocols = ProtocolNames.alpnNames(protocols).toTypedArray()
            // getSSLParameters returns a copy, so the edited parameters must be set back to reach
            // the socket.
            socket.sslParameters = params
        } catch (e: IllegalArgumentException) {
            throw IOException("Android internal error", e)
        }
    }
}
