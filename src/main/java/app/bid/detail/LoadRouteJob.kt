/*
 * Fetches a route between two points and publishes it in routeState, paired with the requested
 * mode, after first setting Loading(true). On failure it reports the exception through
 * ErrorReporter against routeState and also hands it to c_2.a.k.
 */
package app.bid.detail

import app.logging.c_2
import com.caltelin.driver.data.repos.MapRepositoryImpl
import com.caltelin.driver.ui.booking.bid.detail.JobBidBookingDetailViewModel
import com.google.android.gms.maps.model.LatLng
import app.booking.RouteMode
import errors.ErrorReporter
import uistate.Loading
import uistate.Success

class LoadRouteJob(
    private val viewModel: JobBidBookingDetailViewModel,
    private val origin: LatLng,
    private val destination: LatLng,
    private val mode: RouteMode
) {

    suspend fun run() {
        try {
            viewModel.routeState.k(Loading(true))

            val route = (viewModel.repos.mapRepository as MapRepositoryImpl).getRoute(origin, destination)
            // The mode is not sent to getRoute; it is only attached to the result.
            val result = Pair(route, mode)
            // List results carry their emptiness
            val state = if ((result as Any) is List<*>) {
                Success(result, (result as List<*>).isEmpty())
            } else {
                Success(result, false)
            }
            viewModel.routeState.k(state)
        } catch (ex: Exception) {
            ErrorReporter.report(viewModel.errorMapper, ex, ex, true, 8, viewModel.routeState)
            c_2.a.k(ex)
        }
    }
}
