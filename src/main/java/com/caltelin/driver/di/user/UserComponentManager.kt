package com.caltelin.driver.di.user

import com.caltelin.driver.data.repos.MapRepositoryImpl
import com.caltelin.driver.data.repos.SumUpRepositoryImpl

/**
 * Placeholder of helper "start"'s UserComponentManager (the user scope) until it lands on main:
 * only the members the web area reads, under the same names. Start's version replaces it.
 */
class UserComponentManager(val mapRepository: MapRepositoryImpl, val sumUpRepository: SumUpRepositoryImpl)
