package com.caltelin.driver.data.db;

import app.db.ChatDao;
import app.db.MessageDao;

import database.DatabaseCompanion;

import z1.a0_2;

public abstract class ChatRoomDataBase extends a0_2 {
    public static final DatabaseCompanion companion = new DatabaseCompanion(null);
    /**
     * Volatile, so a value written by one thread is seen by other threads without locking.
     */
    public static volatile ChatRoomDataBase instance;

    public abstract ChatDao chatDao();

    public abstract MessageDao remoteKeysDao();
}
