/*
 * Checks the data rules beneath the chat with no UI. An in-memory Room database backs the DAO,
 * pager and separator tests and is closed after each test. row builds ChatMessage rows that differ
 * only in id, reference id, time, status and body, so each test states only what matters to it.
 * The tests cover merging a server copy into the local row with the same reference id, the
 * failed-and-retry status path, where DateSeparators places day labels, and ChatPager asking for
 * older pages until a short page ends the history.
 */
package com.caltelin.driver.ui.chat

import androidx.room.Room
import app.db.ChatPager
import app.db.PageLoadState
import chatlist.DateItem
import chatlist.DateSeparators
import chatlist.MessageItem
import com.caltelin.driver.data.db.ChatRoomDataBase
import kotlinx.coroutines.runBlocking
import message.ChatMessage
import message.MessageStatus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.threeten.bp.Instant
import org.threeten.bp.ZoneOffset
import java.util.Locale

/** The rules the chat rests on: one row per message, date separators, paging to the start. */
@RunWith(RobolectricTestRunner::class)
class ChatRulesTest {
    /**
     * JUnit makes a new instance for each test, so every test starts with its own empty database.
     */
    private val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), ChatRoomDataBase::class.java).build()

    @After
    fun tearDown() = db.close()

    /**
     * The body defaults to the id, read is always false, and only the fields the tests vary are
     * parameters.
     */
    private fun row(id: String, refId: String?, at: String, status: MessageStatus = MessageStatus.RECEIVED, body: String = id) =
        ChatMessage(id, "conv", body, "s", "t", emptyList(), refId, Instant.parse(at), false, status)

    @Test
    fun liveMessageReplacesTheLocalCopyWithTheSameReferenceId() = runBlocking {
        val dao = db.chatDao()
        // The local copy: empty id, reference id "1700", SENDING.
        dao.insert(row("", "1700", "2026-12-16T10:00:00Z", MessageStatus.SENDING, "hi"))
        // The server copy shares the reference id. Saving it twice checks that both the
        // replacement and the repeat leave one row.
        dao.save(listOf(row("msg-9", "1700", "2026-12-16T10:00:01Z", MessageStatus.SENT, "hi")))
        dao.save(listOf(row("msg-9", "1700", "2026-12-16T10:00:01Z", MessageStatus.SENT, "hi")))
        val rows = dao.getAll()
        assertEquals(1, rows.size)
        assertEquals("msg-9", rows[0].id)
        assertEquals(MessageStatus.SENT, rows[0].status)
    }

    @Test
    fun failedMessageIsMarkedAndCanBeSentAgain() = runBlocking {
        val dao = db.chatDao()
        dao.insert(row("", "42", "2026-12-16T10:00:00Z", MessageStatus.SENDING))
        // Failure and reset are both addressed by reference id, the only key a never-delivered row
        // has.
        dao.markFailed("42")
        assertTrue(dao.getByRefId("42")!!.failed)
        // The second argument is the attachments as JSON, here an empty array.
        dao.resetFailed("42", "[]")
        dao.updateSendingState("42", MessageStatus.SENDING)
        assertEquals(MessageStatus.SENDING, dao.getByRefId("42")!!.status)
    }

    @Test
    fun separatorFollowsTheOldestMessageOfEachDay() {
        // Newest first: c and b fall on 16 December, a on 15 December.
        val items = listOf(
            row("c", null, "2026-12-16T09:00:00Z"), row("b", null, "2026-12-16T08:00:00Z"), row("a", null, "2026-12-15T20:00:00Z"),
        ).map { MessageItem(it, false, null) }
        // UTC pins the day boundaries and the UK locale fixes the label text, so the result does
        // not depend on the machine running the test.
        val out = DateSeparators.insert(items, ZoneOffset.UTC, Locale.UK)
        // Each label comes after the oldest message of its day, so in a newest-first list it
        // closes that day's group: c, b, then 16 December's label, then a and 15 December's label.
        assertEquals(listOf("c", "b", "Wednesday, 16 December", "a", "Tuesday, 15 December"), out.map {
            if (it is DateItem) it.label else (it as MessageItem).message.id
        })
    }

    @Test
    fun olderPagesLoadUntilTheStartOfTheConversation() = runBlocking {
        // Five messages, m1 to m5, one minute apart.
        val history = (1..5).map { row("m$it", null, "2026-12-16T10:0$it:00Z") }
        val asked = ArrayList<String?>()
        // The lambda is the remote fetch. It records which id each request pages before and
        // returns up to two older messages, newest first.
        val pager = ChatPager(db.chatDao(), db.remoteKeysDao(), pageSize = 2) { before ->
            asked.add(before)
            // Trace: null gives end 5 and returns m5, m4; before m4 gives end 3 and returns m3,
            // m2; before m2 gives end 1 and returns only m1.
            val end = before?.let { id -> history.indexOfFirst { it.id == id } } ?: history.size
            history.subList(maxOf(0, end - 2), end).reversed()
        }
        pager.refresh()
        pager.loadOlder()
        pager.loadOlder()
        pager.loadOlder()
        // The single-message page is shorter than pageSize 2, so the pager marks the end and the
        // third loadOlder never calls the fetch.
        assertEquals(listOf(null, "m4", "m2"), asked)
        assertEquals(5, db.chatDao().getAll().size)
        assertEquals(PageLoadState.EndReached, pager.appendState.value)
    }
}
