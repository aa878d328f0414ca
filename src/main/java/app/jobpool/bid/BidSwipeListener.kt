package app.jobpool.bid

import com.caltelin.driver.data.models.BiddingTab

/** Told when a job's row of [tab] is swiped: [direction] is ItemTouchHelper.RIGHT (bid) or LEFT (archive). */
fun interface BidSwipeListener {
    fun onSwiped(position: Int, direction: Int, tab: BiddingTab)
}
