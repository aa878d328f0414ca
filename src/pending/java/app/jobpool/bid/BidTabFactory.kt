/*
 * Builds a BidTab for one bidding category from the view model's repository and the tab source,
 * and stores it in the matching view model field.
 */
package app.jobpool.bid

import app.bidding.BidTab
import app.booking.TabSource
import com.caltelin.driver.data.models.BiddingTab
import com.caltelin.driver.ui.booking.bid.JobPoolBidViewModel

class BidTabFactory(
    private val type: Int,
    private val viewModel: JobPoolBidViewModel,
    private val tabSource: TabSource
) : () -> BidTab {
    /**
     * Type 0 gives ALL and 1 gives ARCHIVED. Any other value gives SELECTED. Each call builds a
     * fresh tab that replaces the stored one.
     */
    override fun invoke(): BidTab = when (type) {
        0 -> BidTab(this.viewModel.appComponent.jobPoolBidRepository, BiddingTab.ALL, this.tabSource).also { this.viewModel.allTab = it }
        1 -> BidTab(this.viewModel.appComponent.jobPoolBidRepository, BiddingTab.ARCHIVED, this.tabSource).also { this.viewModel.archivedTab = it }
        else -> BidTab(this.viewModel.appComponent.jobPoolBidRepository, BiddingTab.SELECTED, this.tabSource).also { this.viewModel.selectedTab = it }
    }
}
