/*
 * Supplies the schema steps that Room's open helper calls. createAllTables builds the two data
 * tables and the master table with its identity hash, dropAllTables removes the two data tables,
 * and onOpen hands the database to the chat database object when it is of that type. Schema
 * validation always reports success.
 */
package callback

import androidx.room.RoomDatabase
import androidx.room.RoomOpenHelper
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * The open-helper delegate of the chat database (schema version [version]): creates and drops the
 * `driver_chat` and `remote_keys` tables and stamps the identity hash on first create.
 */
class OpenHelperCallback(
    private val database: RoomDatabase,
    version: Int,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : RoomOpenHelper.Delegate(version) {

    override fun createAllTables(db: SupportSQLiteDatabase) {
        db.execSQL(
            "CREATE TABLE IF NOT EXISTS `driver_chat` (`localId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                "`id` TEXT NOT NULL, `conversationId` TEXT, `body` TEXT NOT NULL, `senderId` TEXT, `tenantId` TEXT, " +
                "`attachments` TEXT NOT NULL, `RefId` TEXT, `dateTime` INTEGER NOT NULL, `read` INTEGER NOT NULL, " +
                "`Failed` INTEGER NOT NULL, `sendingState` TEXT NOT NULL)",
        )
        db.execSQL("CREATE TABLE IF NOT EXISTS `remote_keys` (`nextKey` TEXT NOT NULL, PRIMARY KEY(`nextKey`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // INSERT OR REPLACE keeps a single master row, so running create again rewrites the hash
        // instead of failing on the primary key.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '6defad7a1dfc7ce4c7b1e873d0d1624f')")
    }

    override fun dropAllTables(db: SupportSQLiteDatabase) {
        db.execSQL("DROP TABLE IF EXISTS `driver_chat`")
        // room_master_table is left in place, and createAllTables recreates the other two with IF
        // NOT EXISTS.
        db.execSQL("DROP TABLE IF EXISTS `remote_keys`")
    }

    override fun onCreate(db: SupportSQLiteDatabase) {}

    override fun onOpen(db: SupportSQLiteDatabase) {
        (database as? com.caltelin.driver.data.db.ChatRoomDataBase)?.onDatabaseOpened(db)
    }

    override fun onPreMigrate(db: SupportSQLiteDatabase) {}

    override fun onPostMigrate(db: SupportSQLiteDatabase) {}

    /**
     * Returning true with no message means Room accepts an existing schema without checking its
     * tables.
     */
    override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult =
        RoomOpenHelper.ValidationResult(true, null)
}
