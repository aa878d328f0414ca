/*
 * Forwards every pickupAddress state to PickupAddressLambda; a newer state cancels any pending
 * call.
 */
package app.lanratro

import kotlinx.coroutines.flow.collectLatest

suspend fun PickupAddressCollector(fragment: CreateLanraTroBookingFragment){
    val temp = fragment.viewModel

    temp.pickupAddress.collectLatest { state ->
        PickupAddressLambda(fragment, state)
    }

}
