/*
 * Runs the job-pool screens of HomeActivity under Robolectric against JobPoolStandIn. Each test
 * picks the pool's bottom-navigation item, switches the paged tabs, swipes rows to bid or archive,
 * answers the bid dialogs and opens a job's detail. The helpers chain together: openJobPool builds
 * home and returns JobPoolBidFragment, showTab pages to a tab and returns its resumed list
 * fragment, and ids, swipe and openDetail act on that list's adapter. The single HomeActivity
 * controller lives in a field, so navHost can reach it and tearDown can close it. Outcomes are
 * read back from JobPoolStandIn's bids and archive and from the latest toast or dialog, and each
 * asynchronous step is awaited with waitFor.
 */
package com.caltelin.driver.ui.booking.bid

import android.Manifest
import android.app.Application
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.ItemTouchHelper
import app.jobpool.bid.JobPoolBidFragmentCallbacks
import app.jobpool.bid.JobPoolBidListFragment
import app.jobpool.bid.JobPoolDisabledFragment
import backend.JobPoolStandIn
import com.caltelin.androidApp.Driver.R
import com.caltelin.driver.data.models.BiddingTab
import com.caltelin.driver.ui.booking.bid.auction.JobBidAuctionBottomDialogFragment
import com.caltelin.driver.ui.booking.bid.detail.JobBidBookingDetailFragment
import com.caltelin.driver.testing.StandInSession
import com.caltelin.driver.testing.StandInSession.waitFor
import com.caltelin.driver.ui.home.HomeActivity
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The job pool as the driver reaches it: the job-pool tab of the home shell, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class JobPoolJobsTest {
    private lateinit var app: Application
    /**
     * This stays null until openJobPool builds home. navHost dereferences it with !!, so navHost
     * works only after openJobPool has run.
     */
    private var controller: ActivityController<HomeActivity>? = null

    companion object {
        @JvmStatic @BeforeClass fun pointAtTheStandIn() = StandInSession.pointAtTheStandIn()

        @JvmStatic @AfterClass fun restoreBaseUrl() = StandInSession.restoreBaseUrl()
    }

    @Before
    fun signIn() {
        app = RuntimeEnvironment.getApplication()
        // Each test signs in again before any activity is built; the session result is not needed
        // here.
        StandInSession.signIn(app)
        // POST_NOTIFICATIONS is granted as well as both location permissions, so the home shell's
        // permission checks pass without a prompt.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.POST_NOTIFICATIONS)
    }

    @After
    fun tearDown() {
        // In a test that never opened home, the controller is null and nothing is torn down.
        controller?.pause()?.stop()?.destroy()
    }

    /** Home, then the job-pool tab of the bottom navigation. */
    private fun openJobPool(): JobPoolBidFragment {
        val home = Robolectric.buildActivity(HomeActivity::class.java).also { controller = it }.setup().get()
        // Selecting the menu item makes the nav host navigate. The pool counts as open only once
        // it is the nav host's primary navigation fragment.
        home.binding.bottomNavigation.selectedItemId = R.id.nav_job_pool_bids
        waitFor("the job pool") { navHost().childFragmentManager.primaryNavigationFragment is JobPoolBidFragment }
        return navHost().childFragmentManager.primaryNavigationFragment as JobPoolBidFragment
    }

    /**
     * Both the pool and the fragments it opens, such as the bid detail and the auction dialog, are
     * children of this nav host.
     */
    private fun navHost() = controller!!.get().supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment

    private fun JobPoolBidFragment.showTab(tab: BiddingTab): JobPoolBidListFragment {
        // The tabs come from the settings and start empty, so they are awaited first; on an empty
        // list, indexOf would give -1.
        waitFor("the tabs") { tabs.isNotEmpty() }
        // A tab's page is its index in tabs. With the order asserted in the first test, ARCHIVED
        // is page 4.
        binding.viewPager.currentItem = tabs.indexOf(tab)
        // Several list fragments can exist at once, so the wait needs the one for this tab that is
        // also resumed.
        waitFor("the $tab list") { childFragmentManager.fragments.any { it is JobPoolBidListFragment && it.tab == tab && it.isResumed } }
        return childFragmentManager.fragments.first { it is JobPoolBidListFragment && it.tab == tab } as JobPoolBidListFragment
    }

    /**
     * These are the ids of the items the paging adapter holds now. A snapshot can hold null
     * placeholders, which mapNotNull drops.
     */
    private fun JobPoolBidListFragment.ids(): List<String> = adapter.snapshot().mapNotNull { it?.bookingId }

    private fun JobPoolBidListFragment.swipe(bookingId: String, direction: Int) {
        // The job must be loaded first, because indexOf gives -1 for an id that is not in the list
        // yet.
        waitFor("$bookingId in the $tab list") { bookingId in ids() }
        // onSwiped is called directly with the row's position, the direction and the list's tab,
        // as a swipe gesture would reach it.
        onSwiped(ids().indexOf(bookingId), direction, tab)
        // Idling runs what the swipe posted. A confirmation dialog can therefore be read right
        // after swipe returns, without a wait.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * A toast's text is a CharSequence, so toString lets it compare equal to a resource string.
     */
    private fun latestToast(): String? = ShadowToast.getTextOfLatestToast()?.toString()

    @Test
    fun theTabsOfTheSettingsShowThePagedJobs() {
        val pool = openJobPool()
        waitFor("the tabs") { pool.tabs.isNotEmpty() }
        // The tabs, and their order, are the ones the settings give.
        assertEquals(listOf(BiddingTab.NEAREST, BiddingTab.RECENT, BiddingTab.ALL, BiddingTab.SELECTED, BiddingTab.ARCHIVED), pool.tabs)
        // Each tab's label is the string of its labelResId, in the same order as tabs.
        assertEquals(pool.tabs.map { app.getString(it.labelResId) }, (0 until pool.binding.jobPoolBidTypeTab.tabCount).map { pool.binding.jobPoolBidTypeTab.getTabAt(it)!!.text.toString() })
        val nearest = pool.showTab(BiddingTab.NEAREST)
        // jp-2001 to jp-2004 are open, while jp-2005 is archived, so it shows only under ARCHIVED.
        waitFor("the open jobs") { nearest.ids().containsAll(listOf("jp-2001", "jp-2002", "jp-2003", "jp-2004")) }
        assertFalse("an archived job is not in the pool", "jp-2005" in nearest.ids())
        assertTrue("jp-2005" in pool.showTab(BiddingTab.ARCHIVED).let { archived -> waitFor("archived jobs") { archived.ids().isNotEmpty() }; archived.ids() })
        // Only jp-2004, which already has a bid, is in SELECTED.
        assertEquals(listOf("jp-2004"), pool.showTab(BiddingTab.SELECTED).let { selected -> waitFor("bid-on jobs") { selected.ids().isNotEmpty() }; selected.ids() })
    }

    @Test
    fun pickingADayShowsThatDaysJobs() {
        // The added job's id is returned. It is the only job expected once the strip's fourth day
        // is picked.
        val later = JobPoolStandIn.addJob(false, 40.0, 72)
        val pool = openJobPool()
        val all = pool.showTab(BiddingTab.ALL)
        waitFor("every day's jobs") { all.ids().containsAll(listOf("jp-2001", later)) }
        // The strip's fourth day, as its cell's click hands it on.
        JobPoolBidFragmentCallbacks(pool, 0).invoke(JobPoolBidFragment.stripDates(org.threeten.bp.LocalDate.now())[3], 3)
        // This checks equality, not containment: after the pick, the ALL list holds the added job
        // alone, so jp-2001 has dropped out.
        waitFor("the day's jobs") { all.ids() == listOf(later) }
    }

    @Test
    fun swipingRightOnAnAuctionBidsTheAmountOfTheDialog() {
        val nearest = openJobPool().showTab(BiddingTab.NEAREST)
        nearest.swipe("jp-2001", ItemTouchHelper.RIGHT)
        waitFor("the auction dialog") { navHost().childFragmentManager.fragments.any { it is JobBidAuctionBottomDialogFragment } }
        // The auction dialog is a child of the nav host, not of the pool.
        val dialog = navHost().childFragmentManager.fragments.first { it is JobBidAuctionBottomDialogFragment } as JobBidAuctionBottomDialogFragment
        val amount = dialog.requireView().requireViewById<EditText>(R.id.txt_bid_auction_amount)
        // The dialog starts at 55.0, and the minus button takes one off, giving the 54.0 the
        // backend then holds.
        assertEquals("55.0", amount.text.toString())
        dialog.requireView().requireViewById<View>(R.id.img_minus_amount).performClick()
        assertEquals("54.0", amount.text.toString())
        dialog.requireView().requireViewById<View>(R.id.btn_confirm_submit_bid).performClick()
        waitFor("the bid") { JobPoolStandIn.bidOf("jp-2001") == 54.0 }
        waitFor("the sent message") { latestToast() == app.getString(R.string.msg_bid_submit_success) }
    }

    @Test
    fun swipingRightOnAFixedPriceAsksFirstThenBids() {
        val nearest = openJobPool().showTab(BiddingTab.NEAREST)
        nearest.swipe("jp-2003", ItemTouchHelper.RIGHT)
        // swipe idled the main looper, so the confirmation is already the latest dialog.
        val confirm = ShadowDialog.getLatestDialog() as AlertDialog
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // No amount was entered, so the 21.0 bid comes from the job itself.
        waitFor("the bid") { JobPoolStandIn.bidOf("jp-2003") == 21.0 }
        waitFor("the sent message") { latestToast() == app.getString(R.string.msg_bid_submit_success) }
    }

    @Test
    fun swipingLeftArchivesTheJob() {
        val pool = openJobPool()
        // A left swipe on RECENT archives the job instead of bidding on it.
        pool.showTab(BiddingTab.RECENT).swipe("jp-2002", ItemTouchHelper.LEFT)
        waitFor("the archiving") { JobPoolStandIn.isArchived("jp-2002") }
        waitFor("the archived message") { latestToast() == app.getString(R.string.msg_bid_archived_success) }
        // The job then also appears under ARCHIVED.
        val archived = pool.showTab(BiddingTab.ARCHIVED)
        waitFor("the job in Archived") { "jp-2002" in archived.ids() }
    }

    @Test
    fun anArchivedJobThatClosedCannotBeBidOn() {
        val archived = openJobPool().showTab(BiddingTab.ARCHIVED)
        waitFor("jp-2005 in Archived") { "jp-2005" in archived.ids() }
        // The job is withdrawn only after it shows in Archived, so the list still offers it while
        // the backend refuses the bid.
        JobPoolStandIn.withdrawJob("jp-2005")
        archived.swipe("jp-2005", ItemTouchHelper.RIGHT)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        waitFor("the expired message") { latestToast() == app.getString(R.string.err_job_expired) }
        // The confirmation was answered, yet no bid is recorded for the withdrawn job.
        assertEquals(null, JobPoolStandIn.bidOf("jp-2005"))
    }

    @Test
    fun aNewBiddingPushedByDispatchRefreshesTheLists() {
        val recent = openJobPool().showTab(BiddingTab.RECENT)
        waitFor("the jobs") { recent.ids().isNotEmpty() }
        val id = JobPoolStandIn.addJob(true, 33.0, 3)
        // The list does not pick up a new job on its own; it must still be missing here.
        assertFalse(id in recent.ids())
        // The NEW_BIDDING local broadcast is what brings the added job into the list.
        LocalBroadcastManager.getInstance(app).sendBroadcast(Intent("NEW_BIDDING"))
        waitFor("the new job") { id in recent.ids() }
    }

    @Test
    fun aNewBiddingPushedWhileHomeShowsIsInThePoolOnReturn() {
        val shown = openJobPool().showTab(BiddingTab.RECENT)
        waitFor("the jobs") { shown.ids().isNotEmpty() }
        // Going home first means the pool is not shown when the broadcast is sent.
        controller!!.get().binding.bottomNavigation.selectedItemId = R.id.nav_home
        waitFor("home") { navHost().childFragmentManager.primaryNavigationFragment !is JobPoolBidFragment }
        val id = JobPoolStandIn.addJob(true, 40.0, 3)
        LocalBroadcastManager.getInstance(app).sendBroadcast(Intent("NEW_BIDDING"))
        controller!!.get().binding.bottomNavigation.selectedItemId = R.id.nav_job_pool_bids
        waitFor("the job pool") { navHost().childFragmentManager.primaryNavigationFragment is JobPoolBidFragment }
        // The pool is looked up again through the nav host rather than reusing shown, which
        // belonged to the pool before home was selected.
        val recent = (navHost().childFragmentManager.primaryNavigationFragment as JobPoolBidFragment).showTab(BiddingTab.RECENT)
        waitFor("the new job") { id in recent.ids() }
    }

    @Test
    fun theNearbyTabAsksFromTheDriversLastFix() {
        val locations = shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
        locations.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        // The fix is injected before the pool opens, so it is the driver's last known position
        // when NEAREST loads.
        locations.simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = 51.5049; longitude = -0.0195; time = System.currentTimeMillis() })
        val nearest = openJobPool().showTab(BiddingTab.NEAREST)
        // jp-2002 is picked up at Canary Wharf, the fix.
        waitFor("the jobs nearest first") { nearest.ids().firstOrNull() == "jp-2002" }
    }

    @Test
    fun thePoolIsOffWhileOnAJobWhenTheSettingsSaySo() {
        // The settings give two tabs and a false on-job flag, and the driver is put on a job,
        // which together turn the pool off.
        JobPoolStandIn.setAppSettings(listOf("Nearest", "All"), false)
        JobPoolStandIn.startJob("bk-1001")
        val pool = openJobPool()
        waitFor("the disabled page") { pool.childFragmentManager.fragments.any { it is JobPoolDisabledFragment } }
        // While the pool is off, the disabled page is one of its children and the tab strip is
        // GONE.
        assertEquals(View.GONE, pool.binding.jobPoolBidTypeTab.visibility)
    }

    private fun JobPoolBidListFragment.openDetail(bookingId: String): JobBidBookingDetailFragment {
        val list = binding.jobPoolBidList
        // A row has a view holder only once it is laid out, so each poll scrolls to the job's
        // position and checks again.
        waitFor("$bookingId's row") { bookingId in ids() && list.findViewHolderForAdapterPosition(ids().indexOf(bookingId).also { list.scrollToPosition(it) }) != null }
        // Clicking the row is what navigates to the job's detail.
        list.findViewHolderForAdapterPosition(ids().indexOf(bookingId))!!.itemView.performClick()
        waitFor("the bid detail") { navHost().childFragmentManager.primaryNavigationFragment is JobBidBookingDetailFragment }
        return navHost().childFragmentManager.primaryNavigationFragment as JobBidBookingDetailFragment
    }

    @Test
    fun theDetailsAuctionBidIsSentFromItsDialogThenTheDetailLeaves() {
        val view = openJobPool().showTab(BiddingTab.NEAREST).openDetail("jp-2001").requireView()
        fun text(id: Int) = view.requireViewById<TextView>(id).text.toString()
        // dispatch's description, the service and the flight, and the bid button while the job takes bids
        waitFor("the job's details") { view.requireViewById<View>(R.id.btn_bid_detail_bid).isShown }
        assertEquals("Corporate account, receipt to the passenger", text(R.id.lbl_bid_detail_description))
        assertEquals("Service: Executive (Premium saloon, suited driver)", text(R.id.lbl_bid_detail_service))
        assertTrue(view.requireViewById<View>(R.id.lbl_bid_detail_flight).isShown)
        assertEquals("BA295 to Chicago O'Hare, departs 16:40", text(R.id.lbl_bid_detail_flight))
        // The detail's bid button opens the same auction dialog a right swipe does, starting at
        // 55.0.
        view.requireViewById<View>(R.id.btn_bid_detail_bid).performClick()
        waitFor("the auction dialog") { navHost().childFragmentManager.fragments.any { it is JobBidAuctionBottomDialogFragment } }
        val dialog = navHost().childFragmentManager.fragments.first { it is JobBidAuctionBottomDialogFragment }
        assertEquals("55.0", dialog.requireView().requireViewById<EditText>(R.id.txt_bid_auction_amount).text.toString())
        dialog.requireView().requireViewById<View>(R.id.img_minus_amount).performClick()
        dialog.requireView().requireViewById<View>(R.id.btn_confirm_submit_bid).performClick()
        waitFor("the bid") { JobPoolStandIn.bidOf("jp-2001") == 54.0 }
        // After the 54.0 bid is sent, the detail leaves and the pool is primary again.
        waitFor("back in the pool") { navHost().childFragmentManager.primaryNavigationFragment is JobPoolBidFragment }
    }

    @Test
    fun theSubmittedTabsDetailShowsTheDriversBidNotThePrice() {
        val detail = openJobPool().showTab(BiddingTab.SELECTED).openDetail("jp-2004")
        // On SELECTED, the history line shows the driver's 22.0 bid, and the price line shows
        // 19.0.
        assertEquals(app.getString(R.string.label_bid_history, 22.0), detail.binding.historyText.text.toString())
        assertEquals(app.getString(R.string.label_bid_price, 19.0), detail.binding.priceText.text.toString())
    }

    @Test
    fun theDetailShowsTheRouteAndBidsAFixedPriceAfterAskingThenLeaves() {
        val detail = openJobPool().showTab(BiddingTab.NEAREST).openDetail("jp-2003")
        // The checks begin only once both map overlays of the route are set.
        waitFor("the route from pick-up to drop") { detail.routePolyline != null && detail.secondOverlay != null }
        // no flight, no description
        assertFalse(detail.requireView().requireViewById<View>(R.id.lbl_bid_detail_flight).isShown)
        // jp-2003 has neither a flight nor a description, so both labels stay hidden.
        assertFalse(detail.requireView().requireViewById<View>(R.id.lbl_bid_detail_description).isShown)
        assertEquals("Service: Standard (Saloon for up to four)", detail.requireView().requireViewById<TextView>(R.id.lbl_bid_detail_service).text.toString())
        detail.requireView().requireViewById<View>(R.id.btn_bid_detail_bid).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // As with the swipe, the fixed price is bid after confirming, and the detail returns to
        // the pool.
        waitFor("the bid") { JobPoolStandIn.bidOf("jp-2003") == 21.0 }
        waitFor("back in the pool") { navHost().childFragmentManager.primaryNavigationFragment is JobPoolBidFragment }
    }

    @Test
    fun theAuctionAmountMustBeANumberNotAboveTheBaseFare() {
        openJobPool().showTab(BiddingTab.NEAREST).swipe("jp-2004", ItemTouchHelper.RIGHT)
        waitFor("the auction dialog") { navHost().childFragmentManager.fragments.any { it is JobBidAuctionBottomDialogFragment } }
        val view = navHost().childFragmentManager.fragments.first { it is JobBidAuctionBottomDialogFragment }.requireView()
        val amount = view.requireViewById<EditText>(R.id.txt_bid_auction_amount)
        // The plus button raises the amount to 20.0.
        view.requireViewById<View>(R.id.img_add_amount).performClick()
        assertEquals("20.0", amount.text.toString())
        view.requireViewById<View>(R.id.btn_confirm_submit_bid).performClick()
        // At 20.0 the submit is refused as too high, and no bid is sent.
        assertEquals(app.getString(R.string.err_bid_amount_higher), latestToast())
        amount.setText("abc")
        view.requireViewById<View>(R.id.btn_confirm_submit_bid).performClick()
        // A value that is not a number is refused with its own message.
        assertEquals(app.getString(R.string.err_invalid_bid_amount), latestToast())
        amount.setText("1.0")
        view.requireViewById<View>(R.id.img_minus_amount).performClick()
        // At 1.0 the minus button leaves the amount unchanged, so it never goes below 1.0.
        assertEquals("1.0", amount.text.toString())
        // Both refused submits left jp-2004's earlier 22.0 bid as it was.
        assertEquals(22.0, JobPoolStandIn.bidOf("jp-2004")!!, 0.0)
    }

    @Test
    fun withoutABaseFareTheEnteredAuctionAmountIsBid() {
        val job = JobPoolStandIn.addJob(true, 0.0, 1)
        openJobPool().showTab(BiddingTab.ALL).swipe(job, ItemTouchHelper.RIGHT)
        waitFor("the auction dialog") { navHost().childFragmentManager.fragments.any { it is JobBidAuctionBottomDialogFragment } }
        val view = navHost().childFragmentManager.fragments.first { it is JobBidAuctionBottomDialogFragment }.requireView()
        // With the job added at 0.0, the typed 30 is not capped and is bid as 30.0.
        view.requireViewById<EditText>(R.id.txt_bid_auction_amount).setText("30")
        view.requireViewById<View>(R.id.btn_confirm_submit_bid).performClick()
        waitFor("the bid") { JobPoolStandIn.bidOf(job) == 30.0 }
    }
}
