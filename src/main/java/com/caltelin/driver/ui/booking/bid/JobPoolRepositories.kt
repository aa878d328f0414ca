package com.caltelin.driver.ui.booking.bid

import com.caltelin.driver.data.repos.JobPoolBidRepositoryImpl
import com.caltelin.driver.di.user.UserComponentManager

/** Where the job-pool screens take their repository from (the user scope, or one given). */
class JobPoolRepositories(private val provider: () -> JobPoolBidRepositoryImpl) {
    val jobPoolBidRepository: JobPoolBidRepositoryImpl get() = provider()
    val bidRepository: JobPoolBidRepositoryImpl get() = provider()

    private var users: UserComponentManager? = null

    /** The bid detail's: the booking repository of the same user scope too. */
    constructor(users: UserComponentManager) : this({ users.jobPoolBidRepository }) { this.users = users }

    val bookingRepository: Any get() = requireNotNull(users).bookingRepository
    val mapRepository: Any get() = requireNotNull(users).mapRepository
}
