package tracking

import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.os.Build
import androidx.annotation.RequiresApi
import binding.formatAddress
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

/** What the shared location manager knows of the device's position (app.location.LocationEvent's). */
interface LocationEvent

/** A position fix from the location provider: an update the realtime channel sends. */
class LocationFix(location: Location) : app.location.LocationUpdate(location)

/** No fix asked for or held yet. */
typealias LocationIdle = app.location.LocationState.Idle

/** Hands the first address a reverse geocode finds (as one line) to the waiting coroutine. */
@RequiresApi(Build.VERSION_CODES.TIRAMISU)
class ReverseGeocodeCallback(private val continuation: CancellableContinuation<String>) : Geocoder.GeocodeListener {
    override fun onGeocode(addresses: MutableList<Address>) {
        if (continuation.isActive) continuation.resume(addresses.formatAddress())
    }

    override fun onError(errorMessage: String?) {
        if (continuation.isActive) continuation.resume("")
    }
}
