/*
 * Dispatches each value a flow emits according to the integer kind, casting source to the type
 * that kind expects, so a mismatched kind and source makes emit throw ClassCastException. Kinds 1,
 * 2, 7 and the fallback forward the value to a channel, signal, holder or producer. Kinds 3 to 5
 * pass it to handleState, which updates one of three fragments. Kind 0 ignores the value and works
 * on the scope's slot, and kind 6 launches a scroll to top.
 */
package app.collect

import androidx.lifecycle.lifecycleScope
import app.channel.ProducerChannel
import app.channel.ProducerHandle
import app.channel.SignalChannel
import app.chat.ChatScrollToTop
import app.data.HeldValue
import app.data.ValueHolder
import app.di.FailureState
import app.di.ProgressState
import app.di.SuccessState
import app.di.UiState
import app.flow.NullMarker
import app.ui.binding.PaymentDetailBinding
import app.util.PolylineDecoder
import com.caltelin.driver.ui.account.payments.PaymentSummaryFragment
import com.caltelin.driver.ui.booking.history.BookingHistoryFragment
import com.caltelin.driver.ui.booking.upcoming.UpcomingBookingsFragment
import com.caltelin.driver.ui.chat.ChatFragment
import com.google.android.material.snackbar.Snackbar
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import java.io.File

class ActionCollector(
    val kind: Int,
    val source: Any?
) : FlowCollector<Any?> {

    /**
     * Channel form: kind 1 sends every value into the channel, suspending while the channel cannot
     * accept it.
     */
    constructor(channel: SendChannel<Any?>) : this(1, channel)

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val scope = source as JobPoolBidCoroutine
                val slot = scope.slot
                // When the slot yields null, it is cleared and nothing more happens for this
                // emission.
                val binding = slot.get() as BindingUtil?
                if (binding == null) {
                    slot.clear()
                }
                if (binding != null) {
                    val index = scope.slot.index
                    val stored = scope.slot.value
                    // Release runs only if the binding is still open and tryClaim succeeds with
                    // the slot's index, 0 and the slot's stored value.
                    if (!binding.isClosed && binding.tryClaim(index, 0, stored)) {
                        binding.release()
                    }
                }
            }
            1 -> { (source as SendChannel<Any?>).send(value) }
            2 -> { (source as SignalChannel).signal(value as Unit) }
            3, 4, 5 -> { handleState(value as UiState) }
            6 -> {
                val fragment = source as ChatFragment
                fragment.viewLifecycleOwner.lifecycleScope.launch { ChatScrollToTop(fragment) }
            }
            7 -> { (source as ValueHolder).current.set(value as HeldValue) }
            else -> {
                val producer = source as ProducerHandle
                (producer as ProducerChannel).send(value ?: NullMarker.VALUE)
            }
        }
    }

    fun handleState(state: UiState) {
        when (kind) {
            3 -> {
                val fragment = source as PaymentSummaryFragment
                val binding = fragment.binding!! as PaymentDetailBinding
                // The download button is disabled only while a ProgressState is shown.
                binding.downloadButton.isEnabled = state !is ProgressState
                if (state is SuccessState<*>) {
                    val data = state.data
                    if (data != null) {
                        val file = data as File
                        fragment.file = file
                        PolylineDecoder.openFile(fragment.requireContext(), file)
                        // Returning here skips the failure check; a SuccessState with null data
                        // falls through and changes nothing more.
                        return
                    }
                }
                if (state is FailureState) {
                    val root = (fragment.binding!! as PaymentDetailBinding).root
                    Snackbar.make(root, state.message, Snackbar.LENGTH_SHORT).show()
                }
            }
            4 -> {
                val fragment = source as BookingHistoryFragment
                fragment.binding.stateView.setState(state)
                if (state is SuccessState<*>) {
                    (fragment.binding.recyclerView.adapter as BookingHistoryFragment.BookingHistoryAdapter)
                        .submitList(state.data as List<Nothing>?)
                }
            }
            else -> {
                val fragment = source as UpcomingBookingsFragment
                // pendingRefresh is true only while the state is ProgressState.
                fragment.pendingRefresh = state is ProgressState
                fragment.binding.stateView.setState(state)
                if (state is SuccessState<*>) {
                    // The swipe indicator is stopped on success or failure, but it is left running
                    // during progress.
                    fragment.binding.swipeRefresh.isRefreshing = false
                    (fragment.binding.recyclerView.adapter as UpcomingBookingsFragment.UpcomingBookingAdapter)
                        .submitList(state.data as List<Nothing>?)
                } else if (state is FailureState) {
                    fragment.binding.swipeRefresh.isRefreshing = false
                }
            }
        }
    }

}
