/*
 * Passes each bookingState emission, named address here, to DropAddressLambda, cancelling any
 * unfinished earlier call.
 */
package app.lanratro

import kotlinx.coroutines.flow.collectLatest

suspend fun DropAddressCollector(fragment: CreateLanraTroBookingFragment){
    val temp = fragment.viewModel

    temp.bookingState.collectLatest { address ->
        DropAddressLambda(fragment, address)
    }

}
