package com.caltelin.driver.services

import android.Manifest
import android.app.Application
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import app.booking.DriverStatus
import backend.BackendStandIn
import com.caltelin.driver.di.modules.NetworkModule
import com.caltelin.driver.network.ApiEndpoints
import com.caltelin.driver.ui.home.HomeDependencies
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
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
    private var previousBaseUrl: String? = null

    @Before
    fun signIn() {
        previousBaseUrl = System.getProperty(ApiEndpoints.PROPERTY)
        System.setProperty(ApiEndpoints.PROPERTY, BackendStandIn.start(0))
        BackendStandIn.reset()
        ApiEndpoints.reset()
        HomeDependencies.reset()
        app = RuntimeEnvironment.getApplication()
        val network = NetworkModule()
        val login = runBlocking {
            network.providesLoginService(OkHttpClient(), network.providesMoshi())
                .login(BackendStandIn.COMPANY_CODE, BackendStandIn.USERNAME, BackendStandIn.PASSWORD)
        }
        HomeDependencies.sessionManager(app).saveLoginConfig(login)
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
    }

    @After
    fun tearDown() {
        previousBaseUrl?.let { System.setProperty(ApiEndpoints.PROPERTY, it) } ?: System.clearProperty(ApiEndpoints.PROPERTY)
        ApiEndpoints.reset()
        HomeDependencies.reset()
    }

    private fun waitFor(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(25)
        }
        throw AssertionError("timed out waiting for $what")
    }

    private fun sent(event: String): List<JSONObject> =
        BackendStandIn.receivedEvents().filter { it[0] == event }.map { JSONObject(it[1]) }

    @Test
    fun whileOnlineTheServiceReportsItsStatusAndSendsEachFix() {
        runBlocking { HomeDependencies.driverService(app).goOnline(shiftEndTime = org.threeten.bp.Instant.now().plusSeconds(3600).toString()) }
        val controller = Robolectric.buildService(Cab9DriverService::class.java).create()
        val service = controller.get()
        waitFor("connection and status") { service.socketManager.isConnected && service.status == DriverStatus.ONLINE }
        waitFor("shift update") { sent(Cab9DriverService.EVENT_SHIFT_UPDATE).isNotEmpty() }
        assertEquals("Online", sent(Cab9DriverService.EVENT_SHIFT_UPDATE).last().getString("Status"))

        val fix = Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 51.5033
            longitude = -0.1196
            time = System.currentTimeMillis()
        }
        shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager).simulateLocation(fix)
        waitFor("location on the channel") { sent(Cab9DriverService.EVENT_SEND_LOCATION).isNotEmpty() }
        val location = sent(Cab9DriverService.EVENT_SEND_LOCATION).last()
        assertEquals(51.5033, location.getDouble("Latitude"), 1e-6)
        assertEquals(-0.1196, location.getDouble("Longitude"), 1e-6)
        controller.destroy()
    }
}
