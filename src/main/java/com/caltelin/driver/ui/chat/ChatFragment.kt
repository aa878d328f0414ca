package com.caltelin.driver.ui.chat

import app.account.HiltFragmentBase
import com.caltelin.driver.di.user.UserComponentManager
import com.squareup.moshi.Moshi

// Graph placeholder (helper "start"): constructor as the app graph (app/di) calls it; the owning area replaces this file.
class ChatFragment : HiltFragmentBase(8) {
    lateinit var moshi: Moshi

    lateinit var userComponentManager: UserComponentManager
}
