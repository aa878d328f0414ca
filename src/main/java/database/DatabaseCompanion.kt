package database

import android.content.Context
import androidx.room.Room
import com.caltelin.driver.data.db.ChatRoomDataBase

/** Companion of [ChatRoomDataBase]: builds the one database of the app under its file name. */
class DatabaseCompanion(@Suppress("UNUSED_PARAMETER") marker: Any?) {
    fun getInstance(context: Context): ChatRoomDataBase =
        ChatRoomDataBase.instance ?: synchronized(this) {
            ChatRoomDataBase.instance ?: Room.databaseBuilder(context.applicationContext, ChatRoomDataBase::class.java, NAME)
                .build().also { ChatRoomDataBase.instance = it }
        }

    companion object {
        const val NAME = "chat_room_database"
    }
}
