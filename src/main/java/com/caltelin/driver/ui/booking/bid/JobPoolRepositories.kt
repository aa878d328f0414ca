package com.caltelin.driver.ui.booking.bid

import com.caltelin.driver.data.repos.JobPoolBidRepositoryImpl

/** Where the job-pool screens take their repository from (the user scope, or one given). */
class JobPoolRepositories(private val provider: () -> JobPoolBidRepositoryImpl) {
    val jobPoolBidRepository: JobPoolBidRepositoryImpl get() = provider()
    val bidRepository: JobPoolBidRepositoryImpl get() = provider()
}
