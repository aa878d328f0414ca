package com.caltelin.driver.data.db;

import app.db.ChatDao;
import app.db.MessageDao;

import database.DatabaseCompanion;

import androidx.room.RoomDatabase;

public abstract class ChatRoomDataBase extends RoomDatabase {
    public static final DatabaseCompanion companion = new DatabaseCompanion(null);
    /**
     * Volatile, so a value written by one thread is seen by other threads without locking.
     */
    public static volatile ChatRoomDataBase instance;

    public abstract ChatDao chatDao();

    public abstract MessageDao remoteKeysDao();

    /** Called by the open-helper delegate once the database is open: Room starts observing its tables. */
    public final void onDatabaseOpened(androidx.sqlite.db.SupportSQLiteDatabase db) {
        this.mDatabase = db;
        internalInitInvalidationTracker(db);
    }
}
