package com.caltelin.driver.data.repos

import app.api.BookingService
import app.api.DriverService
import com.caltelin.driver.data.models.AppConfig
import com.caltelin.driver.data.models.Driver
import com.caltelin.driver.data.models.MobileState
import com.caltelin.driver.data.remote.RemoteConfig
import com.caltelin.driver.network.ApiErrorHandler
import com.caltelin.driver.settings.SessionManager
import app.model.SortedZones
import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.CoroutineScope
import org.json.JSONArray
import retrofit2.HttpException
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/**
 * The signed-in driver's mobile state (status, shift, active booking, vehicle) in the user scope:
 * the last state read from the backend and its updates.
 */
class Cab9RepositoryImpl(
    @JvmField val driverService: DriverService,
    @JvmField val bookingService: BookingService,
    @JvmField val sessionManager: SessionManager,
    @JvmField val externalScope: CoroutineScope,
    @JvmField val errorHandler: ApiErrorHandler,
    @JvmField val remoteConfig: RemoteConfig,
) {
    @JvmField val api: DriverService = driverService

    /** The last mobile state read; null until the first read. */
    @JvmField var mobileState: MobileState? = null

    private val _updates = MutableSharedFlow<MobileState>(replay = 1)
    val updates: SharedFlow<MobileState> = _updates

    /** Reads the state from the backend, keeps it and tells the holders of [updates]. */
    suspend fun refreshMobileState(): MobileState {
        val state = driverService.getMobileState(null, VERSION_NUMBER)
        processMobileState(state)
        return state
    }

    fun processMobileState(state: MobileState) {
        mobileState = state
        _updates.tryEmit(state)
    }

    /** The company's app settings (loadAppConfig). */
    suspend fun getAppConfig(): AppConfig = driverService.getAppSettings()

    /** The signed-in driver's profile (loadCurrentDriver). */
    suspend fun getCurrentDriver(): Driver = driverService.getProfile(null)

    /** The zones around [location] with their queues (the zone plot), nearest first. */
    suspend fun getZones(location: LatLng?): SortedZones {
        val response = api.getPlot(location?.latitude, location?.longitude)
        if (!response.isSuccessful) throw HttpException(response)
        val rows = JSONArray(response.body()!!.string())
        val zones = (0 until rows.length()).map { rows.getJSONObject(it) }.map {
            SortedZones.Zone(it.optString("ZoneName"), it.optInt("DriversInQueue"), if (it.isNull("Position")) null else it.getInt("Position"), it.optLong("Distance"))
        }
        return SortedZones(SortedZones.COLUMNS, zones.sortedBy { it.distance })
    }

    companion object {
        const val VERSION_NUMBER = "7.6.2"
    }
}
