/*
 * Reads and writes the `remote_keys` table for ChatPager. insert and clear run raw SQL inside a
 * Room transaction, and getAll queries on the IO dispatcher. ChatPager clears before each insert,
 * so it expects one key row.
 */
package app.db

import androidx.room.RoomDatabase
import androidx.room.withTransaction
import app.booking.RemoteKey
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The DAO of `remote_keys`: the id of the oldest message loaded so far ("" = no older page). */
class MessageDao(@JvmField val db: RoomDatabase) {
    @JvmField val database: RoomDatabase = db

    suspend fun insert(key: RemoteKey) = db.withTransaction {
        db.openHelper.writableDatabase.execSQL("INSERT OR REPLACE INTO `remote_keys` (`nextKey`) VALUES (?)", arrayOf<Any?>(key.nextKey))
    }

    suspend fun clear() = db.withTransaction {
        db.openHelper.writableDatabase.execSQL("DELETE FROM remote_keys")
    }

    suspend fun getAll(): List<RemoteKey> = withContext(Dispatchers.IO) {
        // Column 0 is read as nextKey, so nextKey must be the table's first column.
        db.query("SELECT * FROM remote_keys", null).use { c ->
            buildList { while (c.moveToNext()) add(RemoteKey(c.getString(0))) }
        }
    }
}
