package app.home

import com.caltelin.driver.ui.home.HomeFragment
import app.ui.flow.PaymentFlowStep
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce

suspend fun delayedHomeLoad(fragment: HomeFragment) {
    val vm = fragment.appConfigViewModel()
    // A value is handled only after 700 ms pass with no newer one.
    PaymentFlowStep(vm.active, 1, fragment).debounce(700L).collectLatest(CurrentLocationModeHandler(fragment))
}
