/*
 * Feeds each booking state from the activity's view model to BookingStateCollector; a newer state
 * cancels any handler still running.
 */
package app.lanratro

import com.caltelin.driver.ui.lanratro.CreateLanraTroBookingActivity
import kotlinx.coroutines.flow.collectLatest

suspend fun ActivityStateCollector(activity: CreateLanraTroBookingActivity){
    val temp = activity.viewModel.value

    temp.bookingState.collectLatest { bookingState ->
        BookingStateCollector(activity, bookingState)
    }
}
