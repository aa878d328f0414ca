package com.caltelin.driver.services

import com.caltelin.driver.settings.SessionManager
import com.squareup.moshi.Moshi
import io.socket.client.IO
import io.socket.client.Socket
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import org.json.JSONObject
import java.util.concurrent.ConcurrentLinkedQueue

/**
 * The realtime channel to dispatch (Socket.IO): connects with the session's token, hands every event
 * dispatch pushes to [events], and emits the driver's own events (location, shift status). Emits made
 * while disconnected wait in [messageQueue] and go out on the next connect.
 */
class SocketManager(
    private val scope: CoroutineScope,
    @JvmField val preferences: SessionManager,
    private val moshi: Moshi,
) {
    /** The channel's socket; null until the first connect. */
    @JvmField var socket: Socket? = null

    val messageQueue = ConcurrentLinkedQueue<Pair<String, JSONObject>>()

    /** The last chat message sent (SEND_MESSAGE); a successful retry clears it (app.chat.ChatMessageRetryer). */
    @JvmField var pendingMessage: JSONObject? = null

    /** Send times of the chat messages sent, by reference id; a successful retry drops its message's. */
    val pendingAcks = HashMap<Long?, Long>()

    private val _connected = MutableStateFlow(false)
    val connected: StateFlow<Boolean> = _connected.asStateFlow()

    private val _events = MutableSharedFlow<Pair<String, JSONObject?>>(extraBufferCapacity = 64)
    val events: SharedFlow<Pair<String, JSONObject?>> = _events.asSharedFlow()

    val isConnected: Boolean get() = socket?.connected() == true

    fun connect(baseUrl: String) {
        socket?.let {
            if (!it.connected()) it.connect()
            return
        }
        val options = IO.Options().apply {
            reconnection = true
            auth = mapOf("token" to preferences.getAccessToken())
            query = "token=" + preferences.getAccessToken()
        }
        socket = IO.socket(baseUrl, options).apply {
            on(Socket.EVENT_CONNECT) {
                _connected.value = true
                flushQueue()
            }
            on(Socket.EVENT_DISCONNECT) { _connected.value = false }
            onAnyIncoming { args ->
                val event = args.firstOrNull() as? String ?: return@onAnyIncoming
                _events.tryEmit(event to (args.getOrNull(1) as? JSONObject))
            }
            connect()
        }
    }

    fun emit(event: String, payload: JSONObject) {
        if (isConnected) socket!!.emit(event, payload) else messageQueue.add(event to payload)
    }

    private fun flushQueue() {
        while (true) {
            val (event, payload) = messageQueue.poll() ?: return
            socket!!.emit(event, payload)
        }
    }

    fun disconnect() {
        socket?.run {
            off()
            disconnect()
        }
        socket = null
        _connected.value = false
    }
}
