package com.caltelin.driver.data.db;

import androidx.room.RoomDatabase;

// Graph placeholder (helper "start"): constructor as the app graph (app/di) calls it; the owning area replaces this file.
public abstract class ChatRoomDataBase extends RoomDatabase {
}
