/*
 * Puts each emitted charges list into the cost breakdown adapter and redraws it in full; it needs
 * the fragment's align binding to be non-null.
 */
package app.booking.detail

import com.caltelin.driver.ui.booking.detail.BookingDetailFragment

class ChargesListUpdater(private val fragment: BookingDetailFragment) : suspend (List<Any?>) -> Unit {
    override suspend fun invoke(value: List<Any?>) {
        val binding = fragment.align!!.costBreakdownBinding
        val adapter = binding.costBreakdownList.adapter as CostBreakdownAdapter
        adapter.charges = value
        adapter.notifyDataSetChanged()
    }
}
