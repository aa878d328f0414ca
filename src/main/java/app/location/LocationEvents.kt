package app.location

import android.location.Location
import android.location.LocationListener
import com.caltelin.driver.location.SharedLocationManager
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.FlowCollector
import logging.Logs

/** What the location flows give: an update, or the manager's state (also read as tracking.LocationEvent). */
abstract class LocationEvent : tracking.LocationEvent

/** A fix from the GPS or the fused provider. */
open class LocationUpdate(@JvmField val location: Location) : LocationEvent()

/** The manager's state while no fix is being handed on: idle, or acquiring one from the fused provider. */
sealed class LocationState : LocationEvent() {
    object Idle : LocationState()
    object Acquiring : LocationState()
}

/** Hands each GPS fix to the flow. */
class GpsLocationListener(manager: SharedLocationManager, private val producer: ProducerScope<LocationUpdate>) : LocationListener {
    override fun onLocationChanged(location: Location) {
        producer.trySend(LocationUpdate(location))
    }
}

/** Hands the newest fused fix of each result to the flow. */
class FusedLocationCallback(private val producer: ProducerScope<LocationUpdate>) : LocationCallback() {
    override fun onLocationResult(result: LocationResult) {
        result.lastLocation?.let { producer.trySend(LocationUpdate(it)) }
    }
}

/** Logs the end of the GPS (kind 1) or the fused (kind 0) updates. */
@Suppress("FunctionName")
fun LocationFlowHook(kind: Int): suspend FlowCollector<LocationUpdate>.(Throwable?) -> Unit = { cause ->
    Logs.root.log("STOP ${if (kind == 1) "GPS" else "FUSED"} LOCATION UPDATES ${cause ?: ""}")
}
