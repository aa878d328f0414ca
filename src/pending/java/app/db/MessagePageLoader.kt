/*
 * Writes one fetched page of chat messages into the local database. On a REFRESH load it first
 * runs one DAO operation on the message DAO and one on the room DAO. It then stores a RemoteKey
 * for the conversation, inserts the page's messages as entities and logs how many rows come back.
 */
package app.db

import bb.k1_2
import callables.DaoCallable
import app.logging.c_2
import com.caltelin.driver.data.models.Attachments
import com.caltelin.driver.data.models.Message
import entities.DeliveryStatus
import entities.MessageEntity
import app.booking.RemoteKey
import t1.y0_2

class MessagePageLoader(
    private val loadType: y0_2,
    private val database: MessageDatabase,
    private val conversationId: String?,
    private val messages: List<Message>,
) {

    suspend fun load() {
        val messageDao = database.chatMessageDao
        val roomDao = database.chatRoomDao

        if (loadType == y0_2.REFRESH) {
            k1_2.c(messageDao.db, DaoCallable(1, messageDao))
            k1_2.c(roomDao.db, DaoCallable(2, roomDao))
        }

        // A null conversation id is stored as an empty-string key.
        k1_2.c(roomDao.db, DaoArgCallable(roomDao, 4, RemoteKey(conversationId.orEmpty())))

        // Messages without content are not stored
        val saved = messages
            .filter {
                it.content != null
            }
            .map {
                // content!! cannot throw here because of the filter above. A null message id
                // becomes an empty id, a null isRead becomes unread, and every entity is marked
                // RECEIVED.
                MessageEntity(
                    it.id.orEmpty(),
                    it.roomName,
                    it.type,
                    it.sender,
                    it.senderId,
                    it.attachments as MutableList<Attachments>,
                    "",
                    it.content!!,
                    it.isRead ?: false,
                    DeliveryStatus.RECEIVED,
                    1,
                )
            }

        val row = k1_2.c(messageDao.db, DaoArgCallable(messageDao, 2, saved)) as List<*>
        c_2.a.f("row:${row.size}")
    }
}
