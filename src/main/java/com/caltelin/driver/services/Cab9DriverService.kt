package com.caltelin.driver.services

import android.Manifest
import android.annotation.SuppressLint
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Build
import android.os.Looper
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import app.driver.realtime.InjectedService
import com.caltelin.driver.di.user.UserComponentManager
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.booking.DriverStatus
import com.caltelin.androidApp.Driver.R
import app.api.DriverService
import app.di.AppComponent
import com.caltelin.driver.base.Cab9DriverApp
import com.caltelin.driver.settings.SessionManager
import com.squareup.moshi.Moshi
import com.caltelin.driver.network.ApiEndpoints
import com.caltelin.driver.ui.home.HomeActivity
import com.caltelin.driver.ui.home.HomeViewModel
import kotlinx.coroutines.launch
import com.caltelin.driver.ui.booking.offers.BookingOfferManager
import org.json.JSONObject

/**
 * The tracking service: a foreground service with the location notification that keeps the realtime
 * channel to dispatch open. While the driver is not offline it sends each location fix on the channel;
 * it reports the driver's shift status when it changes; what dispatch pushes reaches the home screen as
 * local broadcasts (action = event name, extras title, body and payload).
 */
class Cab9DriverService : InjectedService() {

    /** The signed-in driver's scope, set by InjectedService from the service component. */
    lateinit var userComponentManager: UserComponentManager

    lateinit var socketManager: SocketManager
        private set

    /** The driver's status as last read from the backend; offline until then. */
    var status: DriverStatus = DriverStatus.OFFLINE
        private set

    private var locationManager: LocationManager? = null
    private var lastLocation: Location? = null

    private val locationListener = LocationListener { location -> onLocation(location) }

    /** The app's graph: the session and the driver API are its singletons. */
    private val graph: AppComponent get() = (application as Cab9DriverApp).generatedComponent() as AppComponent
    private val sessionManager: SessionManager get() = graph.sessionManagerProvider.get() as SessionManager

    override fun onCreate() {
        super.onCreate()
        startForeground(NOTIFICATION_ID, trackingNotification())
        ApiEndpoints.configure(this)
        socketManager = SocketManager(lifecycleScope, sessionManager, graph.moshiProvider.get() as Moshi)
        lifecycleScope.launch {
            socketManager.events.collect { (event, payload) -> forward(event, payload) }
        }
        socketManager.connect(ApiEndpoints.root.toString())
        startLocationUpdates()
        refreshStatus()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)
        when (intent?.action) {
            HomeActivity.ACTION_LOCATION_PERMISSION_GRANTED -> startLocationUpdates()
            HomeActivity.ACTION_DRIVER_STATUS_CHANGED -> refreshStatus()
        }
        return START_STICKY
    }

    override fun onDestroy() {
        locationManager?.removeUpdates(locationListener)
        socketManager.disconnect()
        super.onDestroy()
    }

    /** Reads the driver's status and reports it on the channel (DRIVER_SHIFT_UPDATE). */
    private fun refreshStatus() {
        lifecycleScope.launch {
            val session = sessionManager
            val state = runCatching {
                (graph.nodeServiceProvider.get() as DriverService)
                    .getMobileState("Bearer " + session.getAccessToken(), HomeViewModel.VERSION_NUMBER)
            }.getOrNull() ?: return@launch
            val newStatus = state.status ?: DriverStatus.OFFLINE
            if (newStatus != status) {
                status = newStatus
                socketManager.emit(EVENT_SHIFT_UPDATE, JSONObject().put("DriverId", session.getDriver()?.id).put("Status", newStatus.apiValue()))
            }
            lastLocation?.let(::onLocation)
        }
    }

    @SuppressLint("MissingPermission")
    private fun startLocationUpdates() {
        if (locationManager != null) return
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) return
        val manager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
        locationManager = manager
        for (provider in listOf(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER)) {
            if (manager.allProviders.contains(provider)) {
                manager.requestLocationUpdates(provider, LOCATION_INTERVAL_MS, 0f, locationListener, Looper.getMainLooper())
            }
        }
    }

    /** Sends a fix on the channel (SEND_LOCATION) unless the driver is offline. */
    fun onLocation(location: Location) {
        lastLocation = location
        if (status == DriverStatus.OFFLINE) return
        val session = sessionManager
        socketManager.emit(
            EVENT_SEND_LOCATION,
            JSONObject()
                .put("DriverId", session.getDriver()?.id)
                .put("Latitude", location.latitude)
                .put("Longitude", location.longitude)
                .put("Speed", location.speed.toDouble())
                .put("Bearing", location.bearing.toDouble())
                .put("Accuracy", location.accuracy.toDouble())
                .put("Provider", location.provider)
                .put("Time", location.time),
        )
    }

    private fun forward(event: String, payload: JSONObject?) {
        if (event == BookingOfferManager.EVENT_NEW_BOOKING_OFFER) {
            BookingOfferManager.deliver(this, payload?.toString())
            return
        }
        val intent = DispatchEvents.toBroadcast(this, event, payload) ?: return
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent)
    }

    private fun trackingNotification(): Notification {
        val channelId = getString(R.string.tracking_location_channel_id_new)
        if (Build.VERSION.SDK_INT >= 26) {
            val manager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            manager.createNotificationChannel(NotificationChannel(channelId, getString(R.string.tracking), NotificationManager.IMPORTANCE_LOW))
        }
        return NotificationCompat.Builder(this, channelId)
            .setContentTitle(getString(R.string.app_name))
            .setContentText(getString(R.string.tracking))
            .setSmallIcon(R.drawable.ic_baseline_my_location_24)
            .setOngoing(true)
            .build()
    }

    companion object {
        const val NOTIFICATION_ID = 1001
        const val LOCATION_INTERVAL_MS = 5000L
        const val EVENT_SEND_LOCATION = "SEND_LOCATION"
        const val EVENT_SHIFT_UPDATE = "DRIVER_SHIFT_UPDATE"
    }
}
