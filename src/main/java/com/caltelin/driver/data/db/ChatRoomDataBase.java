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
}
