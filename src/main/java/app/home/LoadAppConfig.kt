/*
 * Emits the repository's app configuration as one value into the surrounding flow collector; a
 * failed fetch propagates to that collector.
 */
package app.home

import com.caltelin.driver.ui.home.AppConfigViewModel
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Any?>.loadAppConfig(vm: AppConfigViewModel) {
    emit(vm.userComponentManager.cab9Repository.getAppConfig())
}
