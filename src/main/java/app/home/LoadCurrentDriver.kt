/*
 * Emits the repository's current driver as one value into the surrounding flow collector; a failed
 * fetch propagates to that collector.
 */
package app.home

import com.caltelin.driver.ui.home.AppConfigViewModel
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Any?>.loadCurrentDriver(vm: AppConfigViewModel) {
    emit(vm.userComponentManager.cab9Repository.getCurrentDriver())
}
