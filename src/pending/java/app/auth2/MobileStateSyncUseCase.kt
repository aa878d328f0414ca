/*
 * Fetches the mobile state from the driver service, then applies and persists it through the
 * repository in that order. Loading is marked first, and any exception goes to ErrorHandler along
 * with the repository's loading holder.
 */
package app.auth2

import com.caltelin.driver.data.repos.Cab9RepositoryImpl
import app.imagecache.ErrorHandler
import app.state.RequestState

class MobileStateSyncUseCase(
    private val repository: Cab9RepositoryImpl
) {
    suspend operator fun invoke() {
        try {
            repository.loading.value = RequestState.loading()
            val newState = repository.driverService.getMobileState(null, "7.6.2")
            repository.processMobileState(newState)
            repository.persistMobileState(newState)
        } catch (exception: Exception) {
            ErrorHandler.handleError(repository.context, exception, exception, false, 12, repository.loading)
        }
    }
}
