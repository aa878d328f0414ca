/*
 * Retries the adapter's failed page loads; both type branches call retry in the same way.
 */
package app.jobpool.bid

internal class BidRefreshAction(
    private val owner: JobPoolBidListFragment,
    private val type: Int
) : () -> Unit {

    @Override
    override fun invoke() = when (type) {
        0 -> owner.bidAdapter.retry()
        else -> owner.bidAdapter.retry()
    }
}
