package com.caltelin.driver.ui.chat

import android.app.Application
import android.content.Context
import android.net.Uri
import android.webkit.MimeTypeMap
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.db.ChatDao
import app.db.ChatPager
import chatlist.ChatListItem
import chatlist.DateSeparators
import chatlist.MessageItem
import com.caltelin.androidApp.Driver.R
import com.caltelin.driver.data.db.ChatRoomDataBase
import com.caltelin.driver.data.models.Attachments
import com.caltelin.driver.data.models.ConversationDetail
import com.caltelin.driver.data.models.Message
import com.caltelin.driver.data.models.Participant
import com.caltelin.driver.data.models.QuickMessages
import com.caltelin.driver.data.repos.ChatRepositoryImpl
import com.caltelin.driver.di.user.UserComponentManager
import com.caltelin.driver.network.ApiEndpoints
import com.caltelin.driver.services.SocketManager
import com.caltelin.driver.settings.SessionManager
import com.squareup.moshi.Moshi
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import message.ChatMessage
import message.MessageStatus
import org.json.JSONArray
import org.json.JSONObject
import org.threeten.bp.Instant
import java.util.Locale

/**
 * All state of the chat with dispatch: the conversation and its participants, the history (paged
 * from the backend into the Room cache), sending over the realtime channel with retry, live
 * messages and typing from the channel, image attachments and the driver's quick messages.
 */
class ChatViewModel(
    application: Application,
    val sessionManager: SessionManager,
    val dataBase: ChatRoomDataBase,
    val moshi: Moshi,
    private val chatRepositoryOf: () -> ChatRepositoryImpl,
    private val socketManagerOf: () -> SocketManager,
) : AndroidViewModel(application) {

    /** The graph's constructor: the repository and the channel come from the signed-in user's scope. */
    constructor(
        application: Application,
        sessionManager: SessionManager,
        component: UserComponentManager,
        dataBase: ChatRoomDataBase,
        moshi: Moshi,
    ) : this(application, sessionManager, dataBase, moshi, { component.chatRepository }, { component.socketManager })

    sealed class State<out T> {
        object Loading : State<Nothing>()
        data class Success<T>(val data: T) : State<T>()
        data class Failure(val message: String) : State<Nothing>()
    }

    val context: Context get() = getApplication()
    val chatDao: ChatDao = dataBase.chatDao()
    val dao: ChatDao get() = chatDao
    val chatRepository: ChatRepositoryImpl get() = chatRepositoryOf()
    val dataManager: ChatViewModel get() = this
    val socketManager: SocketManager get() = socketManagerOf()

    var conversationDetail: ConversationDetail? = null
        private set
    val conversation: ConversationDetail? get() = conversationDetail

    /** The conversation's participants once loaded; [State.Failure] when the details could not be read. */
    private val _chatState = MutableStateFlow<State<List<Participant>>>(State.Loading)
    val chatState: StateFlow<State<List<Participant>>> = _chatState.asStateFlow()

    /** The driver's id: from the stored driver, else from the sign-in payload. */
    val senderId: String?
        get() = sessionManager.getUserId() ?: sessionManager.getLoginConfig()?.payload
            ?.let { runCatching { JSONObject(it).optString("DriverId").ifEmpty { null } }.getOrNull() }
    val tenantId: String? get() = conversationDetail?.tenantId

    /** Ids of the images uploaded for the next message. */
    val uploadedAttachmentIds = ArrayList<String>()
    val uploadedIds: MutableList<String> get() = uploadedAttachmentIds

    private val _uploading = MutableStateFlow(false)
    val uploading: StateFlow<Boolean> = _uploading.asStateFlow()

    private val _typingUser = MutableStateFlow<String?>(null)
    /** The name of the participant typing now; null when nobody is. */
    val typingUser: StateFlow<String?> = _typingUser.asStateFlow()
    private var typingJob: Job? = null

    private val _quickMessagesState = MutableStateFlow<State<List<QuickMessages>>>(State.Loading)
    val quickMessagesState: StateFlow<State<List<QuickMessages>>> = _quickMessagesState.asStateFlow()

    /** The state of the last quick-message delete (app.chat.ChatRequestLambda). */
    val requestState = MutableSharedFlow<app.di.UiState>()
    /** The outcome of the last retry (app.chat.RetryOutcomeCollector). */
    val retryState = MutableSharedFlow<app.di.UiState>()

    /** The state of the last quick-message add (app.chat.SendMessageAction). */
    val actionState = MutableSharedFlow<app.di.UiState>()
    val quickMessageResults: SharedFlow<app.di.UiState> get() = actionState
    val repositories: ChatViewModel get() = this
    val chat: ChatRepositoryImpl get() = chatRepository
    val quickMessageDeleteState: SharedFlow<app.di.UiState> get() = requestState

    /** [quickMessagesState] as the quick-message sheet's collector reads it. */
    val quickMessagesLoadState: Flow<app.di.UiState> = quickMessagesState.map {
        when (it) {
            is State.Loading -> common.loading()
            is State.Success -> common.success(it.data)
            is State.Failure -> common.errorState(it.message)
        }
    }

    /** One-off notices for the screen (errors, "added"). */
    val notices = MutableStateFlow<String?>(null)

    val pager = ChatPager(chatDao, dataBase.remoteKeysDao()) { lastMessageId ->
        chatRepository.chatApi.loadMessages(lastMessageId).messages.orEmpty().map(::toRow)
    }

    /** The list as shown: newest first, with date separators. */
    val items: StateFlow<List<ChatListItem>> = combine(pager.rows, chatState) { rows, state ->
        val participants = (state as? State.Success)?.data.orEmpty()
        val me = senderId
        val messages = rows.map { row ->
            MessageItem(row, row.senderId == me, participants.firstOrNull { it.id == row.senderId }?.displayName)
        }
        DateSeparators.insert(messages, sessionManager.getZoneId(), Locale.getDefault())
    }.stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    val connected: StateFlow<Boolean> get() = socketManager.connected

    private var eventsJob: Job? = null

    /** Loads the conversation, then the newest page of the history; starts listening to the channel. */
    fun loadMessages() {
        listenToChannel()
        viewModelScope.launch {
            _chatState.value = State.Loading
            try {
                val detail = chatRepository.chatApi.getConversationDetail()
                conversationDetail = detail
                _chatState.value = State.Success(detail.participants.orEmpty().mapNotNull(Participant::from))
            } catch (e: Exception) {
                _chatState.value = State.Failure(e.message ?: context.getString(R.string.label_error))
            }
            pager.refresh()
            markSeen()
        }
    }

    fun refresh() {
        loadMessages()
        loadQuickMessages()
    }

    fun loadOlder() {
        viewModelScope.launch { pager.loadOlder() }
    }

    private fun listenToChannel() {
        if (eventsJob?.isActive == true) return
        if (!socketManager.isConnected) socketManager.connect(ApiEndpoints.root.toString())
        eventsJob = viewModelScope.launch {
            socketManager.events.collect { (event, payload) -> onEvent(event, payload) }
        }
    }

    /** Handles one event from the channel: a chat message (stored once, by reference id) or typing. */
    fun onEvent(event: String, payload: JSONObject?) {
        when (event) {
            EVENT_NEW_MESSAGE -> payload?.let { json ->
                val row = parseMessage(json, parseAttachments(json))
                viewModelScope.launch {
                    chatDao.save(listOf(row))
                    if (row.senderId != senderId) {
                        _typingUser.value = null
                        markSeen()
                    }
                }
            }
            EVENT_USER_TYPING -> payload?.let { json ->
                val userId = json.optString("userId")
                if (userId == senderId) return
                val participant = (chatState.value as? State.Success)?.data?.firstOrNull { it.id == userId }
                val name = participant?.displayName?.trim()?.substringBefore(" ") ?: return
                _typingUser.value = name
                typingJob?.cancel()
                typingJob = viewModelScope.launch {
                    delay(TYPING_TIMEOUT_MS)
                    _typingUser.value = null
                }
            }
        }
    }

    /**
     * Sends [text] with the uploaded attachments: the row is stored at once as sending, and the
     * message goes out on the channel (queued while disconnected). The copy dispatch echoes back
     * replaces the row; without an echo within [ackTimeoutMs] of being connected, it is failed.
     */
    fun sendMessage(text: String): Boolean {
        if (text.isBlank() && uploadedAttachmentIds.isEmpty()) return false
        val now = System.currentTimeMillis()
        val refId = now.toString()
        val dateTime = Instant.ofEpochMilli(now)
        val ids = ArrayList(uploadedAttachmentIds)
        uploadedAttachmentIds.clear()
        val json = JSONObject()
            .put("Attachments", JSONArray(ids))
            .put("Body", text.trim())
            .put("ConversationId", conversationDetail?.id)
            .put("DateTime", dateTime.toString())
            .put("Read", false)
            .put("RefId", refId)
            .put("SenderId", senderId)
            .put("TenantId", tenantId)
        val row = ChatMessage(
            "", conversationDetail?.id, text.trim(), senderId, tenantId, ids.map { Attachments(it, null, null, null) },
            refId, dateTime, false, MessageStatus.SENDING,
        )
        viewModelScope.launch {
            chatDao.insert(row)
            socketManager.emit(EVENT_SEND_MESSAGE, json)
            socketManager.connected.first { it }
            val echoed = withTimeoutOrNull(ackTimeoutMs) {
                while (chatDao.getByRefId(refId)?.status == MessageStatus.SENDING) delay(POLL_MS)
                true
            }
            if (echoed == null) chatDao.markFailed(refId)
        }
        return true
    }

    /** Sends a failed message again through the REST call; it stays failed if that fails too. */
    fun retry(message: ChatMessage) {
        val refId = message.refId ?: return
        viewModelScope.launch {
            chatDao.updateSendingState(refId, MessageStatus.SENDING)
            try {
                val response = chatRepository.sendChatMessage(
                    com.caltelin.driver.data.models.ChatMessage(
                        message.conversationId ?: conversationDetail?.id, message.body, message.senderId, message.tenantId,
                        message.attachments.mapNotNull { it.id }, refId, message.dateTime.toString(), false,
                    ),
                )
                val saved = response.message?.let(::toRow)?.copy(refId = refId)
                if (saved != null) chatDao.save(listOf(saved)) else chatDao.updateSendingState(refId, MessageStatus.SENT)
                retryState.emit(common.success(response))
            } catch (e: Exception) {
                if (e is kotlinx.coroutines.CancellationException) throw e
                markRetryFailed(refId)
                retryState.emit(common.errorState(context.getString(R.string.err_message_retry), e, true))
            }
        }
    }

    fun markRetryFailed(refId: String) {
        viewModelScope.launch { chatDao.markFailed(refId) }
    }

    /** Tells dispatch the driver has seen its messages (MARK_MESSAGES_SEEN over the channel). */
    fun markSeen() {
        val conversationId = conversationDetail?.id ?: return
        val fromOthers = items.value.filterIsInstance<MessageItem>().filter { !it.mine && it.message.id.isNotEmpty() }
        viewModelScope.launch {
            val rows = if (fromOthers.isNotEmpty()) fromOthers.map { it.message }
            else chatDao.getAll().filter { it.senderId != senderId && it.id.isNotEmpty() }
            if (rows.none { !it.read }) return@launch
            val json = JSONObject()
                .put("conversationId", conversationId)
                .put("firstMessageId", rows.last().id)
                .put("lastMessageId", rows.first().id)
                .put("participantId", senderId)
                .put("timestamp", Instant.now().toString())
            socketManager.emit(EVENT_MARK_SEEN, json)
        }
    }

    /** Uploads the picked images one by one; their ids go with the next message. */
    fun uploadImages(uris: List<Uri>) {
        val conversationId = conversationDetail?.id ?: return
        viewModelScope.launch {
            _uploading.value = true
            try {
                for (uri in uris) {
                    val type = context.contentResolver.getType(uri)
                    val ext = type?.let { MimeTypeMap.getSingleton().getExtensionFromMimeType(it) }
                        ?: uri.lastPathSegment?.substringAfterLast('.', "")?.takeIf { it.isNotEmpty() }
                        ?: "jpg"
                    val responses = chatRepository.uploadImage(conversationId, uri, ext, context.contentResolver)
                    responses.mapNotNullTo(uploadedAttachmentIds) { it.id }
                }
            } catch (e: Exception) {
                if (e is kotlinx.coroutines.CancellationException) throw e
                notices.value = context.getString(R.string.err_upload_chat_image)
            } finally {
                _uploading.value = false
            }
        }
    }

    fun loadQuickMessages() {
        viewModelScope.launch {
            _quickMessagesState.value = State.Loading
            _quickMessagesState.value = try {
                State.Success(chatRepository.chatApi.getQuickMessages())
            } catch (e: Exception) {
                if (e is kotlinx.coroutines.CancellationException) throw e
                State.Failure(context.getString(R.string.quick_messages_get_error))
            }
        }
    }

    private fun parseAttachments(json: JSONObject): List<Attachments> {
        val array = json.optJSONArray(context.getString(R.string.extra_attachments)) ?: return emptyList()
        return runCatching {
            moshi.adapter<List<Attachments>>(com.squareup.moshi.Types.newParameterizedType(List::class.java, Attachments::class.java))
                .fromJson(array.toString())
        }.getOrNull().orEmpty()
    }

    private fun toRow(message: Message): ChatMessage {
        val mine = message.senderId == senderId
        @Suppress("UNCHECKED_CAST")
        return ChatMessage(
            message.id.orEmpty(), message.conversationId, message.text.orEmpty(), message.senderId, message.tenantId,
            (message.attachments as List<Attachments>?).orEmpty(), null, message.dateTime ?: Instant.now(),
            message.isRead ?: false, if (mine) MessageStatus.SENT else MessageStatus.RECEIVED,
        )
    }

    private fun parseMessage(json: JSONObject, attachments: List<Attachments>): ChatMessage = parseMessage(json, attachments, senderId)

    companion object {
        const val EVENT_SEND_MESSAGE = "SEND_MESSAGE"
        const val EVENT_NEW_MESSAGE = "NEW_CHAT_MESSAGE"
        const val EVENT_USER_TYPING = "USER_TYPING"
        const val EVENT_MARK_SEEN = "MARK_MESSAGES_SEEN"
        const val TYPING_TIMEOUT_MS = 5_000L
        private const val POLL_MS = 100L

        /** How long a sent message waits for dispatch's copy once connected before it counts as failed. */
        @JvmField var ackTimeoutMs = 15_000L

        /** A chat message of the channel (the stored message dispatch pushes) as a row. */
        @JvmStatic
        fun parseMessage(json: JSONObject, attachments: List<Attachments>, driverId: String?): ChatMessage {
            val sender = json.optString("SenderId").ifEmpty { null }
            val at = json.optString("DateTime").let { runCatching { Instant.parse(it) }.getOrNull() } ?: Instant.now()
            return ChatMessage(
                json.optString("_id"), json.optString("conversationId").ifEmpty { json.optString("ConversationId") },
                json.optString("Body"), sender, json.optString("TenantId").ifEmpty { null }, attachments,
                json.optString("RefId").takeIf { it.isNotEmpty() && it != "null" }, at, json.optBoolean("Read"),
                if (sender != null && sender == driverId) MessageStatus.SENT else MessageStatus.RECEIVED,
            )
        }
    }
}
