/*
 * Builds the job-pool screen from the shared activity view models: a 14-day date strip, then a
 * ViewPager2 of the tabs in the pool settings joined to the tab row by a TabLayoutMediator. The
 * binding exists only between onViewCreated and onDestroyView, and the mediator is detached before
 * the binding is dropped. While the fragment is started, a local broadcast of either bidding event
 * makes the view model load again. Picking a day or the calendar icon changes the date range the
 * view model asks for.
 */
package com.caltelin.driver.ui.booking.bid

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.di.BaseFragment
import app.di.FailureState
import app.jobpool.bid.DateAdapter
import app.jobpool.bid.JobPoolBidLifecycleCollector
import app.jobpool.bid.JobPoolBidFragmentCallbacks
import app.jobpool.bid.TabsPagerAdapter
import app.ui.binding.JobPoolBinding
import com.caltelin.androidApp.Driver.R
import com.caltelin.driver.data.models.BiddingTab
import com.caltelin.driver.ui.home.AppConfigViewModel
import com.caltelin.driver.ui.home.HomeViewModel
import com.google.android.material.tabs.TabLayoutMediator
import dates.DateRange
import kotlinx.coroutines.launch
import org.threeten.bp.DateTimeUtils
import org.threeten.bp.LocalDate
import org.threeten.bp.ZoneId

/**
 * The job-pool tab: the date strip, the tabs that the app settings name (each a paged list of
 * jobs), or one page saying the pool is off while the driver is on a job. Bids from the auction
 * dialog come back here; a new or cancelled bidding pushed by dispatch loads the lists again.
 */
class JobPoolBidFragment : BaseFragment(R.layout.fragment_job_pool) {

    private var _binding: JobPoolBinding? = null
    /**
     * Throws if read before onViewCreated or after onDestroyView.
     */
    val binding: JobPoolBinding get() = requireNotNull(_binding)

    /**
     * Activity-scoped, so the pool state outlives this view and is shared with the pages in the
     * pager.
     */
    val viewModel: JobPoolBidViewModel by activityViewModels()
    val appConfigViewModel: AppConfigViewModel by activityViewModels()
    val homeViewModel: HomeViewModel by activityViewModels()

    /** The date strip. */
    lateinit var adapter: DateAdapter
        private set

    /** The tabs shown, in the pager's order. */
    var tabs: List<BiddingTab> = emptyList()
        private set

    /**
     * Set by showTabs from the pager's current page and by loadBiddings from the strip's pick.
     */
    var selectedTab: BiddingTab? = null

    /**
     * Kept so the old tab-pager link can be detached before a new adapter is set or the view goes.
     */
    private var mediator: TabLayoutMediator? = null

    private val biddingReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            viewModel.refresh()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = JobPoolBinding.bind(view)
        // The selected position lives on DateAdapter itself, not on an instance, so a recreated
        // view would keep the old pick without this reset.
        DateAdapter.selectedPosition = RecyclerViewNoPosition
        adapter = DateAdapter(stripDates(LocalDate.now()), JobPoolBidFragmentCallbacks(this, 0))
        binding.jobPoolDateList.adapter = adapter
        binding.imgJobPoolCalendar.setOnClickListener {
            val previous = DateAdapter.selectedPosition
            DateAdapter.selectedPosition = RecyclerViewNoPosition
            // Redraws the day that was picked so it no longer shows as selected; null then asks
            // the view model for no date range.
            adapter.notifyItemChanged(previous)
            viewModel.selectDates(null)
        }
        setFragmentResultListener(REQUEST_KEY_SUBMIT_AUCTION_BID) { key, bundle ->
            JobPoolBidFragmentCallbacks(this, 1).invoke(key, bundle)
        }
        viewLifecycleOwner.lifecycleScope.launch { JobPoolBidLifecycleCollector(this@JobPoolBidFragment) }
        viewLifecycleOwner.lifecycleScope.launch {
            // Only failures are handled here, as a short toast; collection stops below STARTED and
            // starts again when the fragment is started.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) { viewModel.uiState.collect { if (it is FailureState) toast(it.message) } }
        }
    }

    override fun onStart() {
        super.onStart()
        // Paired with onStop, so broadcasts reach the receiver only while the screen is started.
        LocalBroadcastManager.getInstance(requireContext())
            .registerReceiver(biddingReceiver, IntentFilter().apply { BIDDING_EVENTS.forEach { addAction(it) } })
    }

    override fun onStop() {
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(biddingReceiver)
        super.onStop()
    }

    override fun onDestroyView() {
        // Detached while the binding still exists, before it is cleared.
        mediator?.detach()
        mediator = null
        _binding = null
        super.onDestroyView()
    }

    /** The tabs of [settings], or the one page saying the pool is off. */
    fun showTabs(settings: JobPoolBidViewModel.PoolSettings) {
        // On a job the list is empty whatever the settings name.
        val shown = if (settings.disabledOnJob) emptyList() else settings.tabs
        // Stops a repeat of the same settings from rebuilding the pager and resetting the page;
        // the first call always builds, since no adapter is set yet.
        if (binding.viewPager.adapter != null && shown == tabs) return
        tabs = shown
        mediator?.detach()
        mediator = null
        // Pages change only through the tab row, not by swiping.
        binding.viewPager.isUserInputEnabled = false
        binding.viewPager.offscreenPageLimit = 1
        // An empty tab list reaches the adapter as null.
        binding.viewPager.adapter = TabsPagerAdapter(childFragmentManager, viewLifecycleOwner.lifecycle, shown.ifEmpty { null })
        // The date strip and calendar icon are shown and hidden with the tab row.
        binding.jobPoolBidTypeTab.visibility = if (shown.isEmpty()) View.GONE else View.VISIBLE
        binding.jobPoolDateList.visibility = binding.jobPoolBidTypeTab.visibility
        binding.imgJobPoolCalendar.visibility = binding.jobPoolBidTypeTab.visibility
        if (shown.isNotEmpty()) {
            mediator = TabLayoutMediator(binding.jobPoolBidTypeTab, binding.viewPager) { tab, position ->
                tab.setText(shown[position].labelResId)
            }.also { it.attach() }
            selectedTab = shown[binding.viewPager.currentItem]
        }
    }

    /** The date strip's pick: the lists show the jobs of [range]. */
    fun loadBiddings(tab: BiddingTab, range: DateRange) {
        selectedTab = tab
        viewModel.selectDates(range)
    }

    private fun toast(message: String) {
        context?.let { Toast.makeText(it, message, Toast.LENGTH_SHORT).show() }
    }

    companion object {
        const val REQUEST_KEY_SUBMIT_AUCTION_BID = "com.caltelin.driver.REQUEST_KEY_SUBMIT_AUCTION_BID"
        /**
         * Same value as RecyclerView.NO_POSITION: no day picked.
         */
        private const val RecyclerViewNoPosition = -1

        /** Dispatch's bidding events (broadcast with the event as the action). */
        val BIDDING_EVENTS = listOf("NEW_BIDDING", "CANCEL_BIDDING")

        /** The days of the date strip: [today] and the 13 days after it. */
        @JvmStatic
        fun stripDates(today: LocalDate): List<java.util.Date> = (0L until 14L).map {
            // Each day runs from 0 to 13 days after today and is taken at its midnight in the
            // device's zone, giving 14 dates with today's midnight first.
            DateTimeUtils.toDate(today.plusDays(it).atStartOfDay(ZoneId.systemDefault()).toInstant())
        }
    }
}
