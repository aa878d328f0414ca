package com.caltelin.driver.services

import android.Manifest
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import app.driver.realtime.BookingOfferEvent
import app.driver.realtime.BookingOfferNotifier
import app.driver.realtime.InjectedService
import app.driver.realtime.SendLocationCoroutine
import app.driver.realtime.ShiftUpdateCoroutine
import app.driver.realtime.TrackingStartCoroutine
import app.location.startLocationFlow
import com.caltelin.driver.di.user.UserComponentManager
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.booking.DriverStatus
import app.di.SuccessState
import com.caltelin.androidApp.Driver.R
import com.caltelin.driver.data.models.MobileState
import com.caltelin.driver.location.SharedLocationManager
import com.caltelin.driver.network.ApiEndpoints
import com.caltelin.driver.ui.home.HomeActivity
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import com.caltelin.driver.ui.booking.offers.BookingOfferManager
import org.json.JSONObject

/**
 * The tracking service: a foreground service with the location notification that keeps the signed-in
 * driver's realtime channel to dispatch open. Each mobile state refreshes the notification and starts
 * tracking (TrackingStartCoroutine); a status change and each connect report the status on the channel
 * (ShiftUpdateCoroutine);
 * each GPS fix (the location manager's startLocationFlow) is sent while the driver is not offline
 * (SendLocationCoroutine); a booking offer opens the offer screen (BookingOfferNotifier); what else
 * dispatch pushes reaches the home screen as local broadcasts (action = event name, extras title, body
 * and payload).
 */
class Cab9DriverService : InjectedService() {

    /** The signed-in driver's scope, set by InjectedService from the service component. */
    lateinit var userComponentManager: UserComponentManager

    /** The user scope's realtime channel. */
    val socketManager: SocketManager get() = userComponentManager.socketManager

    /** The driver's status as last read from the backend; offline until then. */
    var status: DriverStatus = DriverStatus.OFFLINE
        private set

    private var locationJob: Job? = null

    /** The last mobile state read (null until the first read). */
    fun mobileState(): MobileState? = userComponentManager.mobileStateHolder.mobileState

    fun locationManager(): SharedLocationManager = userComponentManager.sharedLocationManager

    @Suppress("UNCHECKED_CAST")
    override fun onCreate() {
        super.onCreate()
        startForeground(NOTIFICATION_ID, trackingNotification())
        ApiEndpoints.configure(this)
        val offers = BookingOfferNotifier(this, null) as suspend (Any?) -> Unit
        lifecycleScope.launch {
            socketManager.events.collect { (event, payload) ->
                if (event == BookingOfferManager.EVENT_NEW_BOOKING_OFFER) offers(BookingOfferEvent(payload?.toString().orEmpty())) else forward(event, payload)
            }
        }
        socketManager.connect(ApiEndpoints.root.toString())
        val tracking = TrackingStartCoroutine(this, null) as suspend (Any?) -> Unit
        val shiftUpdate = ShiftUpdateCoroutine(this, null) as suspend (Any?) -> Unit
        lifecycleScope.launch {
            userComponentManager.mobileStateHolder.updates.collect { state ->
                tracking(SuccessState(state, false))
                val newStatus = state.status ?: DriverStatus.OFFLINE
                if (newStatus != status) {
                    status = newStatus
                    shiftUpdate(Unit)
                }
            }
        }
        // Each (re)connect reports the status too: a change read while the channel was down is not lost.
        lifecycleScope.launch { socketManager.connected.collect { if (it) shiftUpdate(Unit) } }
        val sendLocation = SendLocationCoroutine(this, null) as suspend (Any?) -> Unit
        lifecycleScope.launch { locationManager().locationState.collect { sendLocation(it) } }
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
        locationManager().trackingJob?.cancel()
        socketManager.disconnect()
        super.onDestroy()
    }

    /** Reads the driver's mobile state into the user scope's holder, whose updates the service follows. */
    private fun refreshStatus() {
        lifecycleScope.launch {
            runCatching { userComponentManager.mobileStateHolder.refreshMobileState() }
        }
    }

    /** Follows the GPS fixes once location may be read. */
    private fun startLocationUpdates() {
        if (locationJob != null) return
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) return
        locationJob = lifecycleScope.launch { locationManager().startLocationFlow() }
    }

    private fun forward(event: String, payload: JSONObject?) {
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
        const val EVENT_SEND_LOCATION = "SEND_LOCATION"
        const val EVENT_SHIFT_UPDATE = "DRIVER_SHIFT_UPDATE"
    }
}
