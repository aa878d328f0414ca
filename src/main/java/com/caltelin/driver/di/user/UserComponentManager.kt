package com.caltelin.driver.di.user

import com.caltelin.driver.data.repos.ChatRepositoryImpl
import com.caltelin.driver.services.SocketManager

/**
 * Placeholder of the user-scope manager until the start area's class lands on main: only the
 * members the chat reads (the coordinator keeps start's version).
 */
open class UserComponentManager(
    open val chatRepository: ChatRepositoryImpl,
    open val socketManager: SocketManager,
)
