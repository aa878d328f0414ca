package com.caltelin.driver.ui.chat

import android.app.Application
import androidx.lifecycle.ViewModel
import com.caltelin.driver.data.db.ChatRoomDataBase
import com.caltelin.driver.di.user.UserComponentManager
import com.caltelin.driver.settings.SessionManager
import com.squareup.moshi.Moshi

// Graph placeholder (helper "start"): constructor as the app graph (app/di) calls it; the owning area replaces this file.
class ChatViewModel(
    val application: Application,
    val sessionManager: SessionManager,
    val userComponentManager: UserComponentManager,
    val dataBase: ChatRoomDataBase,
    val moshi: Moshi,
) : ViewModel()
