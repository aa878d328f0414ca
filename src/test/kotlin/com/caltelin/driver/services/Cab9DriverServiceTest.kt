package com.caltelin.driver.services

import android.Manifest
import android.app.Application
import android.content.Context
import android.location.Location
import android.location.LocationManager
import app.booking.DriverStatus
import backend.BackendStandIn
import com.caltelin.androidApp.Driver.R
import com.caltelin.driver.testing.StandInSession
import com.caltelin.driver.ui.home.HomeActivity
import com.caltelin.driver.testing.StandInSession.waitFor
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The tracking service on the realtime channel of the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class Cab9DriverServiceTest {
    private lateinit var app: Application

    companion object {
        @JvmStatic @BeforeClass fun pointAtTheStandIn() = StandInSession.pointAtTheStandIn()

        @JvmStatic @AfterClass fun restoreBaseUrl() = StandInSession.restoreBaseUrl()
    }

    @Before
    fun signIn() {
        app = RuntimeEnvironment.getApplication()
        StandInSession.signIn(app)
        // Both location permissions are granted before any service is created in the tests.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
    }

    /**
     * Each received event is a pair of name and JSON text; the name filters the events and the
     * text is parsed.
     */
    private fun sent(event: String): List<JSONObject> =
        BackendStandIn.receivedEvents().filter { it[0] == event }.map { JSONObject(it[1]) }

    @Test
    fun whileOnlineTheServiceReportsItsStatusAndSendsEachFix() {
        // The shift is opened on the backend with an end one hour from now, before the service
        // starts.
        runBlocking { (StandInSession.graph(app).nodeServiceProvider.get() as app.api.DriverService).goOnline(shiftEndTime = org.threeten.bp.Instant.now().plusSeconds(3600).toString()) }
        val controller = Robolectric.buildService(Cab9DriverService::class.java).create()
        val service = controller.get()
        // Both the socket and the service's status must be ready before events are checked.
        waitFor("connection and status") { service.socketManager.isConnected && service.status == DriverStatus.ONLINE }
        // A channel left open by an earlier test may still report its own status: wait for this one's.
        waitFor("shift update") { sent(Cab9DriverService.EVENT_SHIFT_UPDATE).any { it.getString("Status") == "Online" } }
        // The tracking notification follows the status (TrackingStartCoroutine).
        val notification = shadowOf(app.getSystemService(android.app.NotificationManager::class.java)).getNotification(Cab9DriverService.NOTIFICATION_ID)
        assertEquals(app.getString(com.caltelin.androidApp.Driver.R.string.msg_driver_online), shadowOf(notification).contentText)

        val fix = Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 51.5033
            longitude = -0.1196
            time = System.currentTimeMillis()
        }
        // The shadow feeds the fix to the registered listeners; waitFor then pumps the looper
        // until it reaches the channel.
        shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager).simulateLocation(fix)
        waitFor("location on the channel") { sent(Cab9DriverService.EVENT_SEND_LOCATION).isNotEmpty() }
        // The last location event is taken, so an older fix cannot be read.
        val location = sent(Cab9DriverService.EVENT_SEND_LOCATION).last()
        // The coordinates must match within 1e-6 degrees.
        assertEquals(51.5033, location.getDouble("Latitude"), 1e-6)
        assertEquals(-0.1196, location.getDouble("Longitude"), 1e-6)
        controller.destroy()
    }

    @Test
    fun theNotificationFollowsTheStatusHomeReadsOfflineIncluded() {
        runBlocking { (StandInSession.graph(app).nodeServiceProvider.get() as app.api.DriverService).goOnline(shiftEndTime = org.threeten.bp.Instant.now().plusSeconds(3600).toString()) }
        // setup() takes the activity through create, start and resume, so home is live while the
        // status changes.
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup()
        val controller = Robolectric.buildService(Cab9DriverService::class.java).create()
        val notifications = shadowOf(app.getSystemService(android.app.NotificationManager::class.java))
        // Null when no notification with the service's id is showing.
        fun text() = notifications.getNotification(Cab9DriverService.NOTIFICATION_ID)?.let { shadowOf(it).contentText?.toString() }
        waitFor("online") { controller.get().socketManager.isConnected && text() == app.getString(R.string.msg_driver_online) }
        // Dispatch closes the shift: home reads the state again, and the service's notification follows it.
        BackendStandIn.closeShift()
        waitFor("offline") { text() == app.getString(R.string.msg_driver_offline) }
        controller.destroy()
        // The activity is taken down in lifecycle order after the service is destroyed.
        home.pause().stop().destroy()
    }
}
