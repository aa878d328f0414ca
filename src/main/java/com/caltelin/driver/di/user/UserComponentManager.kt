package com.caltelin.driver.di.user

import com.caltelin.driver.data.repos.AccountRepositoryImpl
import com.caltelin.driver.data.repos.PaymentRepositoryImpl
import com.caltelin.driver.data.repos.UserManager

/**
 * Placeholder written by the account area so its view models compile before helper "start"
 * brings the real user-scope manager (src/pending/java/.../UserComponentManager.kt): on a merge,
 * take start's version. Only the members the account area reads.
 */
class UserComponentManager(val userManager: UserManager) {
    lateinit var accountRepository: AccountRepositoryImpl
    lateinit var paymentRepository: PaymentRepositoryImpl
}
