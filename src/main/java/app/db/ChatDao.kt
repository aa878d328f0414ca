package app.db

import android.database.Cursor
import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import androidx.room.withTransaction
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext
import message.ChatMessage
import message.MessageStatus
import org.threeten.bp.Instant
import java.util.concurrent.Callable

/**
 * The DAO of `driver_chat`, written in the form Room generates: the updates and deletes are the
 * statements of [DriverChatQuery]; writes run in a transaction, so observers of the table see them.
 */
class ChatDao(@JvmField val database: RoomDatabase) {
    @JvmField val db: RoomDatabase = database

    private val markFailedStatement = DriverChatQuery(database, 0)
    private val resetFailedStatement = DriverChatQuery(database, 1)
    private val sendingStateStatement = DriverChatQuery(database, 2)
    private val deleteByRefIdStatement = DriverChatQuery(database, 3)
    private val deleteAllStatement = DriverChatQuery(database, 4)
    private val converter = AttachmentsConverter()

    /** Inserts one row and returns its row id. */
    suspend fun insert(message: ChatMessage): Long = database.withTransaction { insertRow(message) }

    /**
     * Stores a message from dispatch or from a history page: a row with the same reference id (the
     * local copy of a sent message) or the same message id is replaced, so no message shows twice.
     */
    suspend fun save(messages: List<ChatMessage>) = database.withTransaction {
        val sqlite = database.openHelper.writableDatabase
        for (message in messages) {
            if (!message.refId.isNullOrEmpty()) sqlite.execSQL("DELETE FROM driver_chat WHERE RefId = ?", arrayOf<Any?>(message.refId))
            if (message.id.isNotEmpty()) sqlite.execSQL("DELETE FROM driver_chat WHERE id = ?", arrayOf<Any?>(message.id))
            insertRow(message)
        }
    }

    /** Marks the rows of [ids] read (dispatch was told the driver has seen them). */
    suspend fun markRead(ids: List<String>) = database.withTransaction {
        ids.forEach { database.openHelper.writableDatabase.execSQL("UPDATE driver_chat SET read = 1 WHERE id = ?", arrayOf<Any?>(it)) }
    }

    suspend fun markFailed(refId: String) = update(markFailedStatement, MessageStatus.FAILED.name, refId)

    /** Clears the failed flag of a row sent again, keeping [attachmentsJson]. */
    suspend fun resetFailed(refId: String, attachmentsJson: String) = update(resetFailedStatement, attachmentsJson, refId)

    suspend fun updateSendingState(refId: String, status: MessageStatus) = update(sendingStateStatement, status.name, refId)

    suspend fun deleteByRefId(refId: String) = update(deleteByRefIdStatement, refId)

    suspend fun deleteAll() = update(deleteAllStatement)

    suspend fun getByRefId(refId: String): ChatMessage? = withContext(Dispatchers.IO) {
        query("SELECT * FROM driver_chat WHERE RefId = ?", refId).firstOrNull()
    }

    suspend fun getAll(): List<ChatMessage> = withContext(Dispatchers.IO) { query(ALL) }

    /** All rows, newest first, again after each change of the table. */
    fun observeAll(): Flow<List<ChatMessage>> =
        CoroutinesRoom.createFlow(database, false, arrayOf("driver_chat"), Callable { query(ALL) })

    private suspend fun update(statement: DriverChatQuery, vararg args: String) = database.withTransaction {
        val stmt = statement.acquire()
        try {
            args.forEachIndexed { index, arg -> stmt.bindString(index + 1, arg) }
            stmt.executeUpdateDelete()
        } finally {
            statement.release(stmt)
        }
    }

    private fun insertRow(message: ChatMessage): Long {
        val stmt = database.compileStatement(
            "INSERT INTO `driver_chat` (`id`,`conversationId`,`body`,`senderId`,`tenantId`,`attachments`,`RefId`," +
                "`dateTime`,`read`,`Failed`,`sendingState`) VALUES (?,?,?,?,?,?,?,?,?,?,?)",
        )
        val args = arrayOf<Any?>(
            message.id, message.conversationId, message.body, message.senderId, message.tenantId,
            converter.serializeAttachments(message.attachments), message.refId, message.dateTime.toEpochMilli(),
            if (message.read) 1L else 0L, if (message.failed) 1L else 0L, message.status.name,
        )
        args.forEachIndexed { index, arg ->
            when (arg) {
                null -> stmt.bindNull(index + 1)
                is Long -> stmt.bindLong(index + 1, arg)
                else -> stmt.bindString(index + 1, arg.toString())
            }
        }
        return try {
            stmt.executeInsert()
        } finally {
            stmt.close()
        }
    }

    private fun query(sql: String, vararg args: String): List<ChatMessage> =
        database.query(sql, args).use { cursor -> buildList { while (cursor.moveToNext()) add(read(cursor)) } }

    private fun read(c: Cursor): ChatMessage {
        fun text(name: String) = c.getColumnIndexOrThrow(name).let { if (c.isNull(it)) null else c.getString(it) }
        val failed = c.getInt(c.getColumnIndexOrThrow("Failed")) != 0
        return ChatMessage(
            text("id").orEmpty(), text("conversationId"), text("body").orEmpty(), text("senderId"), text("tenantId"),
            converter.parseAttachments(text("attachments")), text("RefId"),
            Instant.ofEpochMilli(c.getLong(c.getColumnIndexOrThrow("dateTime"))),
            c.getInt(c.getColumnIndexOrThrow("read")) != 0,
            if (failed) MessageStatus.FAILED else MessageStatus.valueOf(text("sendingState") ?: MessageStatus.RECEIVED.name),
        )
    }

    private companion object {
        const val ALL = "SELECT * FROM driver_chat ORDER BY dateTime DESC, localId DESC"
    }
}
