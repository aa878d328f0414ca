package com.caltelin.driver.ui.chat

import android.app.Application
import android.content.Context
import android.net.Uri
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.booking.UploadState
import app.chat.ChatMessageMarkFailed
import app.chat.ChatMessageRetryer
import app.chat.ChatMessagesLoader
import app.chat.LoadConversationLambda
import app.chat.SendMessageCoroutine
import app.chat.UploadAttachmentsCoroutine
import app.di.EmptyState
import app.di.FailureState
import app.di.SuccessState
import app.di.UiState
import app.state.LoadingState
import app.db.ChatDao
import app.db.ChatPager
import chatlist.ChatListItem
import chatlist.DateSeparators
import chatlist.MessageItem
import com.caltelin.androidApp.Driver.R
import com.caltelin.driver.data.db.ChatRoomDataBase
import com.caltelin.driver.data.models.Attachments
import com.caltelin.driver.data.models.Conversation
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
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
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
    @get:JvmName("application") val application: Application get() = getApplication()
    val chatDao: ChatDao = dataBase.chatDao()
    val dao: ChatDao get() = chatDao
    val chatRepository: ChatRepositoryImpl get() = chatRepositoryOf()
    val dataManager: ChatViewModel get() = this
    val component: ChatViewModel get() = this
    val userComponent: ChatViewModel get() = this
    val repository: ChatRepositoryImpl get() = chatRepository
    val socketManager: SocketManager get() = socketManagerOf()

    var conversationDetail: ConversationDetail? = null
    val conversation: ConversationDetail? get() = conversationDetail

    /**
     * The conversation's state (app.chat.LoadConversationLambda sets it): a success carries the raw
     * participants; the chat screen's state layout shows it (app.chat.ObserveChatStateLambda).
     */
    val conversationState = MutableStateFlow<UiState>(LoadingState.loading())
    val chatState: StateFlow<UiState> get() = conversationState

    /** The participants of the loaded conversation; none before it has loaded. */
    val participants: List<Participant> get() = participantsOf(conversationState.value)

    /** The driver's id: from the stored driver, else from the sign-in payload. */
    val senderId: String?
        get() = sessionManager.getUserId() ?: sessionManager.getLoginConfig()?.payload
            ?.let { runCatching { JSONObject(it).optString("DriverId").ifEmpty { null } }.getOrNull() }
    val tenantId: String? get() = conversationDetail?.tenantId

    /** Ids of the images uploaded for the next message. */
    val uploadedAttachmentIds = ArrayList<String>()
    val uploadedIds: MutableList<String> get() = uploadedAttachmentIds

    /** Each image upload's result for the preview (app.chat.UploadResultHandler). */
    val uploadState = MutableSharedFlow<UploadState>()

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

    /** The newest page's load (app.chat.ChatMessagesLoader): the [Conversation] read once it succeeds. */
    val uiState = MutableStateFlow<UiState>(EmptyState.INSTANCE)

    val pager = ChatPager(chatDao, dataBase.remoteKeysDao()) { lastMessageId ->
        val page = if (lastMessageId == null) newestPage() else chatRepository.chatApi.loadMessages(lastMessageId)
        page.messages.orEmpty().map(::toRow)
    }

    /** The list as shown: newest first, with date separators. */
    val items: StateFlow<List<ChatListItem>> = combine(pager.rows, conversationState) { rows, state ->
        val participants = participantsOf(state)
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
            LoadConversationLambda(this@ChatViewModel).invoke(this)
            pager.refresh()
            markSeen()
        }
    }

    /** The newest page, read through [ChatMessagesLoader]; its failure fails the pager's refresh. */
    private suspend fun newestPage(): Conversation {
        ChatMessagesLoader(this).load()
        val state = uiState.value
        if (state is FailureState) throw state.cause ?: IllegalStateException(state.message)
        return (state as SuccessState).data as Conversation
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
                    if (row.senderId != senderId) _typingUser.value = null
                }
            }
            EVENT_USER_TYPING -> payload?.let { json ->
                val userId = json.optString("userId")
                if (userId == senderId) return
                val participant = participants.firstOrNull { it.id == userId }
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
            socketManager.pendingMessage = json
            socketManager.pendingAcks[now] = now
            socketManager.emit(EVENT_SEND_MESSAGE, json)
            socketManager.connected.first { it }
            val echoed = withTimeoutOrNull(ackTimeoutMs) {
                while (chatDao.getByRefId(refId)?.status == MessageStatus.SENDING) delay(POLL_MS)
                true
            }
            if (echoed == null) ChatMessageMarkFailed(this@ChatViewModel, refId).markFailed()
        }
        return true
    }

    /**
     * Sends a failed message again through the REST call (app.chat.ChatMessageRetryer); it stays
     * failed if that fails too.
     */
    fun retry(message: ChatMessage) {
        val refId = message.refId ?: return
        val failed = com.caltelin.driver.data.models.ChatMessage(
            message.conversationId ?: conversationDetail?.id, message.body, message.senderId, message.tenantId,
            message.attachments.mapNotNull { it.id }, refId, message.dateTime.toString(), false,
        )
        viewModelScope.launch {
            SendMessageCoroutine(refId)
            ChatMessageRetryer(this@ChatViewModel, failed, failed).retry()
        }
    }

    fun markRetryFailed(refId: String) {
        viewModelScope.launch { ChatMessageMarkFailed(this@ChatViewModel, refId).markFailed() }
    }

    private val seenLock = Mutex()

    /**
     * Tells dispatch the driver has seen its messages (MARK_MESSAGES_SEEN over the channel) while any is unread; they
     * are then read. One call at a time reads the rows, so a message is marked once.
     */
    fun markSeen() {
        val conversationId = conversationDetail?.id ?: return
        viewModelScope.launch {
            seenLock.withLock {
                val rows = chatDao.getAll().filter { it.senderId != senderId && it.id.isNotEmpty() }
                if (rows.none { !it.read }) return@launch
                val json = JSONObject()
                    .put("conversationId", conversationId)
                    .put("firstMessageId", rows.last().id)
                    .put("lastMessageId", rows.first().id)
                    .put("participantId", senderId)
                    .put("timestamp", Instant.now().toString())
                socketManager.emit(EVENT_MARK_SEEN, json)
                chatDao.markRead(rows.map { it.id })
            }
        }
    }

    /** Uploads one picked image (app.chat.UploadAttachmentsCoroutine); its id goes with the next message. */
    fun uploadAttachment(uri: Uri, extension: String) {
        viewModelScope.launch { UploadAttachmentsCoroutine(uri, extension) }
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

    fun toRow(message: Message): ChatMessage {
        val mine = message.senderId == senderId
        @Suppress("UNCHECKED_CAST")
        return ChatMessage(
            message.id.orEmpty(), message.conversationId, message.text.orEmpty(), message.senderId, message.tenantId,
            (message.attachments as List<Attachments>?).orEmpty(), null, message.dateTime ?: Instant.now(),
            message.isRead ?: false, if (mine) MessageStatus.SENT else MessageStatus.RECEIVED,
        )
    }

    private fun parseMessage(json: JSONObject, attachments: List<Attachments>): ChatMessage = parseMessage(json, attachments, senderId)

    /** The participants a conversation state carries; none unless it is a success. */
    fun participantsOf(state: UiState): List<Participant> =
        ((state as? SuccessState)?.data as? List<*>).orEmpty().mapNotNull(Participant::from)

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
