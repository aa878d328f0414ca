/*
 * Checks in plain JUnit, without Robolectric, the pure rules behind the job pool.
 * JobPoolBidViewModel.poolSettings turns the settings' tabs, the on-job flag and the driver status
 * into the tabs to show and whether the pool is off. JobPoolBidListFragment.swipeDirections maps a
 * tab to its allowed swipes, and listState maps paging load states plus an item count to the
 * list's state.
 */
package com.caltelin.driver.ui.booking.bid

import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.paging.LoadStates
import androidx.recyclerview.widget.ItemTouchHelper
import app.booking.DriverStatus
import app.di.EmptyState
import app.di.FailureState
import app.di.ProgressState
import app.di.SuccessState
import app.jobpool.bid.JobPoolBidListFragment
import com.caltelin.driver.data.models.BiddingTab
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The rules the job pool rests on: which tabs show, when it is off, the swipes per tab, the list's state. */
class JobPoolRulesTest {

    @Test
    fun theTabsAreTheSettingsOwnInTheirOrder() {
        val tabs = listOf(BiddingTab.ALL, BiddingTab.NEAREST, BiddingTab.ALL, BiddingTab.ARCHIVED)
        // Duplicates are dropped and the first appearance kept, so ALL, NEAREST, ALL, ARCHIVED
        // becomes ALL, NEAREST, ARCHIVED; null tabs give an empty list.
        assertEquals(listOf(BiddingTab.ALL, BiddingTab.NEAREST, BiddingTab.ARCHIVED), JobPoolBidViewModel.poolSettings(tabs, true, DriverStatus.ONLINE).tabs)
        assertEquals(emptyList<BiddingTab>(), JobPoolBidViewModel.poolSettings(null, true, DriverStatus.ONLINE).tabs)
    }

    @Test
    fun thePoolIsOffOnAJobUnlessTheSettingsAllowIt() {
        val tabs = listOf(BiddingTab.ALL)
        // The pool is off only while the driver is ON_JOB, and then unless the flag is true; a
        // null flag counts as not allowed.
        assertTrue(JobPoolBidViewModel.poolSettings(tabs, false, DriverStatus.ON_JOB).disabledOnJob)
        assertTrue(JobPoolBidViewModel.poolSettings(tabs, null, DriverStatus.ON_JOB).disabledOnJob)
        assertFalse(JobPoolBidViewModel.poolSettings(tabs, true, DriverStatus.ON_JOB).disabledOnJob)
        assertFalse(JobPoolBidViewModel.poolSettings(tabs, false, DriverStatus.ONLINE).disabledOnJob)
    }

    @Test
    fun archivedJobsSwipeOnlyToBidAndBidOnJobsNotAtAll() {
        // Open tabs allow both directions as a bit mask, ARCHIVED allows only right to bid, and
        // SELECTED allows none (0).
        assertEquals(ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT, JobPoolBidListFragment.swipeDirections(BiddingTab.NEAREST))
        assertEquals(ItemTouchHelper.RIGHT, JobPoolBidListFragment.swipeDirections(BiddingTab.ARCHIVED))
        assertEquals(0, JobPoolBidListFragment.swipeDirections(BiddingTab.SELECTED))
    }

    @Test
    fun theListShowsProgressAFailureToRetryOrEmpty() {
        // Prepend is always finished, so only refresh and append vary, in both the combined and
        // the source states.
        fun states(refresh: LoadState, append: LoadState) =
            CombinedLoadStates(refresh, LoadState.NotLoading(true), append, LoadStates(refresh, LoadState.NotLoading(true), append))
        // While refresh is loading, the list shows progress.
        assertTrue(JobPoolBidListFragment.listState(states(LoadState.Loading, LoadState.NotLoading(false)), 0) is ProgressState)
        val failure = JobPoolBidListFragment.listState(states(LoadState.Error(RuntimeException("down")), LoadState.NotLoading(false)), 0)
        // A refresh error gives a retryable failure that carries the exception's message.
        assertTrue(failure is FailureState && failure.canRetry && failure.message == "down")
        // Once refresh is done and append has reached its end, 0 items give EmptyState and 3 give
        // SuccessState.
        assertTrue(JobPoolBidListFragment.listState(states(LoadState.NotLoading(false), LoadState.NotLoading(true)), 0) is EmptyState)
        assertTrue(JobPoolBidListFragment.listState(states(LoadState.NotLoading(false), LoadState.NotLoading(true)), 3) is SuccessState)
    }
}
