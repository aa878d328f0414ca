/*
 * Fetches the driver record and publishes it as a SuccessState in the form source, and passes
 * failures to the shared error handler. LoadDriverCoroutine wraps loadDriver as a launchable
 * suspend block that carries the refresh flag.
 */
package account.profile.tasks

import com.caltelin.driver.ui.account.profile.ProfileViewModel
import errors.handle
import loading.LoadingState
import app.di.SuccessState

suspend fun loadDriver(forceRefresh: Boolean, m: ProfileViewModel) {
    try {
        // A forced refresh puts the loading marker into the form state itself. Otherwise the
        // marker is emitted once on the event channel, so the form keeps showing its current data
        // while loading.
        if (forceRefresh) m.formSource.value = LoadingState.show()
        else m.eventChannel.emit(LoadingState.show())
        val driver = m.userManager.getDriver()
        m.formSource.value = SuccessState(driver, false)
    } catch (throwable: Exception) {
        // Errors are written into the form source, the same state that the loaded driver would
        // fill.
        throwable.handle(m.apiErrorHandler, m.formSource)
    }
}

/** The block ProfileViewModel.loadDriver launches. */
class LoadDriverCoroutine(private val forceRefresh: Boolean, private val m: ProfileViewModel, @Suppress("UNUSED_PARAMETER") c: kotlin.coroutines.Continuation<*>?) :
    suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = loadDriver(forceRefresh, m)
}
