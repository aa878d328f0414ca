package app.jobpool.bid

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.recyclerview.widget.ItemTouchHelper
import app.di.BaseFragment
import app.di.SuccessState
import app.di.UiState
import app.state.LoadingState
import app.ui.binding.JobBidBinding
import app.ui.dialog.DialogHelper
import com.caltelin.androidApp.Driver.R
import com.caltelin.driver.data.models.BiddingTab
import com.caltelin.driver.data.models.JobPoolBidModel
import com.caltelin.driver.ui.booking.bid.JobPoolBidViewModel
import kotlinx.coroutines.launch

/**
 * The jobs of one tab of the pool (argument `tab`), a page at a time: pull to refresh, retry after
 * a failed load, tap for the bid detail, swipe right to bid and left to archive.
 */
class JobPoolBidListFragment : BaseFragment(R.layout.fragment_job_pool_bid_list), BidSwipeListener {

    private var _binding: JobBidBinding? = null
    val binding: JobBidBinding get() = requireNotNull(_binding)

    lateinit var adapter: JobPoolBidAdapter
        private set
    val bidAdapter: JobPoolBidAdapter get() = adapter

    val viewModel: JobPoolBidViewModel by activityViewModels()
    val bidListViewModel: JobPoolBidViewModel get() = viewModel
    val homeViewModel: com.caltelin.driver.ui.home.HomeViewModel by activityViewModels()

    val tab: BiddingTab get() = requireArguments().getSerializable(ARG_TAB) as BiddingTab

    fun currentBidCategory(): BiddingTab = tab

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = JobBidBinding.bind(view)
        adapter = JobPoolBidAdapter(tab, BidModelConsumer(this, 0), BidModelConsumer(this, 1))
        binding.jobPoolBidList.adapter = adapter
        ItemTouchHelper(BidSwipeCallback(requireContext(), swipeDirections(tab), tab, this)).attachToRecyclerView(binding.jobPoolBidList)
        binding.swipeRefreshLayout.setOnRefreshListener { adapter.refresh() }
        binding.rlJobBid.listener = { BidRefreshAction(this, 0).invoke() }
        // The tab's jobs (BidTabLoader: the nearest from the driver's last fix), their load states and the failures.
        viewLifecycleOwner.lifecycleScope.launch { ViewLifecycleStarter() }
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.commissionState.collect { state ->
                    val value = (state as? SuccessState)?.data as? Pair<*, *> ?: return@collect
                    adapter.setCommission(value.first as String, (value.second as Number).toDouble())
                }
            }
        }
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    /** Right: bid (an auction opens the amount dialog, a fixed price asks first); left: archive. */
    override fun onSwiped(position: Int, direction: Int, tab: BiddingTab) {
        val bid = adapter.bidAt(position)
        adapter.notifyItemChanged(position)
        if (bid == null) return
        if (direction == ItemTouchHelper.LEFT) {
            viewModel.archiveBid(bid.bookingId)
        } else if (bid.isAuction) {
            val nav = findNavController()
            val action = ActionJobBidAuction(bid.booking.amount.toFloat(), bid.bookingId, tab)
            if (nav.currentDestination?.getAction(action.actionId) != null) nav.navigate(action)
        } else {
            showAlert { dialog: DialogHelper ->
                dialog.setMessage(getString(R.string.msg_confirm_bid, getString(R.string.label_bid_price, bid.booking.amount), bid.booking.localId))
                dialog.setPositiveButton(R.string.action_yes) { _: Any? -> viewModel.placeBid(bid, tab) }
                dialog.setNegativeButton(R.string.action_no) { _: Any? -> }
            }
        }
    }

    companion object {
        const val ARG_TAB = "tab"

        @JvmStatic
        fun newInstance(tab: BiddingTab) = JobPoolBidListFragment().apply { arguments = bundleOf(ARG_TAB to tab) }

        /** The view model that places the list's bids. */
        @JvmStatic
        fun repositoryOf(fragment: JobPoolBidListFragment): JobPoolBidViewModel = fragment.viewModel

        /** Archived jobs can only be bid on; the jobs already bid on take no swipe. */
        @JvmStatic
        fun swipeDirections(tab: BiddingTab): Int = when (tab) {
            BiddingTab.SELECTED -> 0
            BiddingTab.ARCHIVED -> ItemTouchHelper.RIGHT
            else -> ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT
        }

        /** The list's state from its load states: progress, a failure to retry, empty, or the jobs. */
        @JvmStatic
        fun listState(states: CombinedLoadStates, itemCount: Int): UiState = when (val refresh = states.refresh) {
            is LoadState.Loading -> LoadingState.loading(itemCount > 0)
            is LoadState.Error -> LoadingState.failure(refresh.error.message ?: "", refresh.error, canRetry = true)
            else -> if (itemCount == 0 && states.append.endOfPaginationReached) LoadingState.empty() else LoadingState.success(itemCount)
        }
    }
}
