/*
 * Fetches the driver's current location at balanced power accuracy and publishes progress, then
 * success or failure, through locationState.
 */
package app.home

import app.di.ProgressState
import app.di.SuccessState
import app.state.LoadingState
import com.caltelin.androidApp.Driver.R
import com.caltelin.driver.ui.home.HomeViewModel
import com.google.android.gms.location.Priority

/**
 * Fetch current location for a driver
 */
private suspend fun HomeViewModel.CurrentLocationLoader() {
    try {
        locationState.value = ProgressState(true)
        val location = dependencies.sharedLocationManager.fetchCurrentLocation(
            Priority.PRIORITY_BALANCED_POWER_ACCURACY
        )
        // A null location counts as a failure with the current-location error text, not as an
        // empty success.
        if (location == null) {
            locationState.value =
                LoadingState.failure(
                    context.getString(R.string.err_current_location),
                    IllegalStateException(),
                    true,
                )
        } else {
            // Only list results get a real emptiness flag; any other location is marked non-empty.
            locationState.value = if (location is List<*>) {
                SuccessState(location, location.isEmpty())
            } else {
                SuccessState(location, false)
            }
        }
    } catch (e: Exception) {
        // Prefers the localized message; if both messages are null or empty, the generic error
        // string is shown instead.
        val message = e.localizedMessage ?: e.message
        locationState.value = LoadingState.failure(
            if (message.isNullOrEmpty()) {
                context.getString(R.string.err_msg_generic)
            } else message,
            e,
            true,
        )
    }
}
