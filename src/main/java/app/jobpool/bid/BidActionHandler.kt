/*
 * Acts as a callback whose behaviour is chosen by kind. Kind 1 fills a DialogHelper with a
 * confirmation message and two buttons, and gives the yes-labelled button a new handler of kind 0
 * that shares the same model, fragment and position. Kind 0 runs on confirmation: it either
 * navigates or places the bid, then refreshes the adapter row and dismisses the dialog. Any other
 * kind writes message, priority and tag into crash custom keys.
 */
package app.jobpool.bid

import android.content.DialogInterface
import app.ui.dialog.DialogHelper
import com.caltelin.androidApp.Driver.R
import com.caltelin.driver.data.models.JobPoolBidModel
import com.google.android.gms.internal.measurement.n4_2
import crashkeys.CustomKeysBuilder

class BidActionHandler(
    val kind: Int,
    val value: Any?,
    val extra: Any?,
    val position: Int
) : (Any?) -> Unit {

    constructor(
        model: JobPoolBidModel,
        fragment: JobPoolBidListFragment,
        position: Int,
        kind: Int
    ) : this(kind, model, fragment, position)

    /**
     * Here the priority travels in position, the tag in extra and the message in value.
     */
    constructor(message: String, priority: Int, tag: String?) : this(2, message, tag, priority)

    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> { // bid confirmed in the dialog
                val dialog = p1 as DialogInterface
                val m  = value as JobPoolBidModel
                val fr = extra as JobPoolBidListFragment
                val book = m.booking
                // The event-bus path passes the amount converted to Float, while the repository
                // path passes book.amount without conversion.
                if (m.viaEventBus) {
                    n4_2.t(fr)
                        .navigate(
                            ActionJobBidAuction(
                                book.amount.toFloat(),
                                book.bookingId,
                                fr.tab
                            )
                        )
                } else {
                    JobPoolBidListFragment.repositoryOf(fr)
                        .placeBid(book.bookingId, book.amount, fr.tab)
                }
                // The row at position is refreshed on both paths before the dialog closes.
                fr.adapter.notifyItemChanged(position)
                dialog.dismiss()
            }
            1 -> { // builds the bid confirmation dialog
                val ho = p1 as DialogHelper
                ho.setMessage(R.string.msg_sure)
                val m  = value as JobPoolBidModel
                val fr = extra as JobPoolBidListFragment
                ho.setNegativeButton(R.string.action_yes, BidActionHandler(m, fr, position, 0))
                ho.setPositiveButton(R.string.action_no) { dialog ->
                    fr.adapter.notifyItemChanged(position)
                    (dialog as DialogInterface).dismiss()
                }
            }
            else -> {
                (p1 as CustomKeysBuilder).apply {
                    // Priority arrives through position and is written as text, for example 4
                    // becomes "4".
                    getCustomKeys().core.putString("priority", "${position}")

                    getCustomKeys().core.putString("message", value as String)

                    // The tag key is written only when a tag was given.
                    extra?.let {
                        getCustomKeys().core.putString("tag", it as String?)
                    }
                }}
        }
    }

}
