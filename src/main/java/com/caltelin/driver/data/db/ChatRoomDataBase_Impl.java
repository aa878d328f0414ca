/*
 * Concrete Room database over the two tables driver_chat and remote_keys. Room calls
 * createOpenHelper and createInvalidationTracker when it builds the database. Each DAO getter
 * creates its DAO once, on first use, and returns that same instance afterwards. clearAllTables
 * empties both tables in one transaction and then compacts the file.
 */
package com.caltelin.driver.data.db;

import android.content.Context;

import gd.c_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.db.ChatDao;
import app.db.MessageDao;

import callback.OpenHelperCallback;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class ChatRoomDataBase_Impl extends ChatRoomDataBase {
    public volatile ChatDao chatDaoInstance;
    public volatile MessageDao remoteKeysDaoInstance;

    @Override // z1.a0_2
    public final InvalidationTracker createInvalidationTracker() {
        HashMap hashMap = new HashMap(0);
        HashMap hashMap2 = new HashMap(0);
        // Both maps are passed empty. The tracker watches the two table names given here for
        // changes.
        return new InvalidationTracker(this, hashMap, hashMap2, "driver_chat", "remote_keys");
    }

    @Override // z1.a0_2
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        SupportSQLiteOpenHelper.Configuration configuration;
        RoomOpenHelper openHelper = new RoomOpenHelper(config, new OpenHelperCallback(this, 1, 1), "6defad7a1dfc7ce4c7b1e873d0d1624f", "1c5241a960afa08fafd3044030eadfff");
        Context context = config.context;
        c_2.k(context, "context");
        String str = config.name;
        configuration = new SupportSQLiteOpenHelper.Configuration(context, str, openHelper, false, false);
        // The sqliteOpenHelperFactory in config, not this class, picks the SQLite helper
        // implementation that opens the database named in configuration.
        return config.sqliteOpenHelperFactory.create(configuration);
    }

    @Override // z1.a0_2
    public final List getAutoMigrations(Map autoMigrationSpecs) {
        return new ArrayList();
    }

    @Override // z1.a0_2
    public final Set getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override // z1.a0_2
    public final Map getRequiredTypeConverters() {
        HashMap map = new HashMap();
        map.put(ChatDao.class, Collections.emptyList());
        map.put(MessageDao.class, Collections.emptyList());
        return map;
    }

    @Override
    public final void clearAllTables() {
        // Room asserts this is off the main thread because the deletes, the checkpoint and VACUUM
        // below all block on disk I/O.
        super.assertNotMainThread();
        androidx.sqlite.db.SupportSQLiteDatabase db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            db.execSQL("DELETE FROM `driver_chat`");
            db.execSQL("DELETE FROM `remote_keys`");
            super.setTransactionSuccessful();
        } finally {
            // The transaction ends in the finally block even if a DELETE throws. If
            // setTransactionSuccessful has not run, both deletes roll back together.
            super.endTransaction();
            // In WAL mode the checkpoint copies logged pages into the main file before VACUUM.
            // VACUUM is skipped while an outer transaction is still open, because SQLite does not
            // allow VACUUM inside a transaction.
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!db.inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }

    @Override // com.caltelin.driver.data.db.ChatRoomDataBase
    public final ChatDao chatDao() {
        // Double-checked locking: the volatile read lets later calls skip the lock, and the second
        // check inside synchronized (this) stops two threads from each building a ChatDao.
        // remoteKeysDao uses the same pattern.
        if (this.chatDaoInstance != null) {
            return this.chatDaoInstance;
        }
        synchronized (this) {
            if (this.chatDaoInstance == null) {
                this.chatDaoInstance = new ChatDao(this);
            }
            return this.chatDaoInstance;
        }
    }

    @Override // com.caltelin.driver.data.db.ChatRoomDataBase
    public final MessageDao remoteKeysDao() {
        if (this.remoteKeysDaoInstance != null) {
            return this.remoteKeysDaoInstance;
        }
        synchronized (this) {
            if (this.remoteKeysDaoInstance == null) {
                this.remoteKeysDaoInstance = new MessageDao(this);
            }
            return this.remoteKeysDaoInstance;
        }
    }
}
