/*
 * Reads every row of the remote_keys table through the room DAO, passing a new CancellationSignal,
 * and returns the result untyped.
 */
package app.db

import android.os.CancellationSignal
import bb.k1_2
import yg.a_2

class RemoteKeysLoader(
    private val database: MessageDatabase,
) {

    suspend fun load(): Any? {
        val roomDao = database.chatRoomDao
        val query = a_2.b(0, "SELECT * FROM remote_keys")
        val signal = CancellationSignal()
        return k1_2.b(roomDao.db, signal, DaoArgCallable(roomDao, 5, query))
    }
}
