package app.db

import app.booking.RemoteKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import message.ChatMessage
import message.MessageStatus

/** State of one direction of loading (the first page, or older pages). */
sealed class PageLoadState {
    object Idle : PageLoadState()
    object Loading : PageLoadState()
    object EndReached : PageLoadState()
    data class Error(val error: Throwable) : PageLoadState()
}

/**
 * Stands in for the paging library's pager and remote mediator (not served here): pages of the
 * history load from the backend into the `driver_chat` table, newest first, and the list shows the
 * table through [rows]. The id of the oldest loaded message is the remote key of the next page;
 * an empty key means the start of the conversation was reached.
 */
class ChatPager(
    private val chatDao: ChatDao,
    private val remoteKeysDao: MessageDao,
    private val pageSize: Int = PAGE_SIZE,
    private val loadPage: suspend (lastMessageId: String?) -> List<ChatMessage>,
) {
    private val mutex = Mutex()
    private val _refreshState = MutableStateFlow<PageLoadState>(PageLoadState.Idle)
    private val _appendState = MutableStateFlow<PageLoadState>(PageLoadState.Idle)
    val refreshState: StateFlow<PageLoadState> = _refreshState.asStateFlow()
    val appendState: StateFlow<PageLoadState> = _appendState.asStateFlow()

    val rows: Flow<List<ChatMessage>> get() = chatDao.observeAll()

    /**
     * Loads the newest page. On success the cached history is replaced by it (messages the driver
     * has not got through yet stay); on failure the cache stays as it was.
     */
    suspend fun refresh() = mutex.withLock {
        _refreshState.value = PageLoadState.Loading
        try {
            val page = loadPage(null)
            val unsent = chatDao.getAll().filter { it.id.isEmpty() && it.status != MessageStatus.RECEIVED }
            chatDao.deleteAll()
            remoteKeysDao.clear()
            chatDao.save(page.asReversed() + unsent)
            storeKey(page)
            _appendState.value = if (page.size < pageSize) PageLoadState.EndReached else PageLoadState.Idle
            _refreshState.value = PageLoadState.Idle
        } catch (e: Exception) {
            if (e is kotlinx.coroutines.CancellationException) throw e
            _refreshState.value = PageLoadState.Error(e)
        }
    }

    /** Loads the page before the oldest loaded message; does nothing once the start is reached. */
    suspend fun loadOlder() = mutex.withLock {
        val key = remoteKeysDao.getAll().firstOrNull()?.nextKey
        if (key == null || key.isEmpty()) {
            if (key != null) _appendState.value = PageLoadState.EndReached
            return@withLock
        }
        _appendState.value = PageLoadState.Loading
        try {
            val page = loadPage(key)
            chatDao.save(page.asReversed())
            remoteKeysDao.clear()
            storeKey(page)
            _appendState.value = if (page.size < pageSize) PageLoadState.EndReached else PageLoadState.Idle
        } catch (e: Exception) {
            if (e is kotlinx.coroutines.CancellationException) throw e
            _appendState.value = PageLoadState.Error(e)
        }
    }

    private suspend fun storeKey(page: List<ChatMessage>) {
        val oldest = if (page.size < pageSize) "" else page.last().id // pages come newest first
        remoteKeysDao.insert(RemoteKey(oldest))
    }

    companion object {
        const val PAGE_SIZE = 20
    }
}
