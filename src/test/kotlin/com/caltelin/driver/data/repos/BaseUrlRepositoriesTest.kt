/*
 * Runs the repositories on a plain OkHttpClient, without auth, against a MockWebServer. The server
 * answers from responses queued in advance, in order. The shift change is made first, then the
 * SumUp report, and the recorded requests are read back in the same order.
 */
package com.caltelin.driver.data.repos

import app.booking.DriverStatus
import app.booking.OtherChange
import com.caltelin.driver.data.models.UpdateSumUpPaymentRequest
import com.caltelin.driver.di.modules.NetworkModule
import com.caltelin.driver.network.ApiEndpoints
import com.caltelin.driver.settings.SessionManager
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import result.PaymentStatusResult
import java.net.InetAddress

/** The URLs the repositories build themselves follow the base-URL setting. */
@RunWith(RobolectricTestRunner::class)
class BaseUrlRepositoriesTest {
    private val server = MockWebServer()
    private val network = NetworkModule()
    private val moshi = network.providesMoshi()

    @Before
    fun setUp() {
        server.start(InetAddress.getByName("127.0.0.1"), 0)
        System.setProperty(ApiEndpoints.PROPERTY, server.url("/").toString())
    }

    @After
    fun tearDown() {
        server.shutdown()
        System.clearProperty(ApiEndpoints.PROPERTY)
    }

    @Test
    fun shiftStatusAndCardPaymentReportsGoToTheConfiguredServer() = runBlocking {
        val client = OkHttpClient()
        val driverService = network.providesNodeService(client, moshi)
        // MockWebServer serves queued responses first in, first out: this one answers the shift
        // call, the next answers the payment report. Reordering the calls would swap them.
        server.enqueue(MockResponse().setBody("""{"success":true}"""))
        server.enqueue(MockResponse().setResponseCode(202).setBody("recorded"))

        // The cast fails the test if going offline yields anything but OtherChange.
        val change = AccountRepositoryImpl(driverService).updateShiftStatus(DriverStatus.OFFLINE) as OtherChange
        // A session on its own preferences file, passed to the SumUp repository.
        val session = SessionManager(RuntimeEnvironment.getApplication().getSharedPreferences("s", 0), moshi)
        val sumUp = SumUpRepositoryImpl(driverService, network.providesSumUpService(client, moshi), session)
        // Passing false takes the failure report path. The body checked below holds only amount,
        // bookingId, driverId and localId, so neither the empty first argument nor the null last
        // one shows up in it.
        val result = sumUp.updatePaymentStatus(false, UpdateSumUpPaymentRequest("", "12.50", "b1", "d1", "L-7", null)) as PaymentStatusResult

        assertEquals(true, change.response.success)
        assertEquals("/v1.1/driver-api/shift/offline", server.takeRequest().path)
        val report = server.takeRequest()
        assertEquals("/v1.4/tp-api/incar-payments/sumup/failure", report.path)
        assertEquals("""{"amount":"12.50","bookingId":"b1","driverId":"d1","localId":"L-7"}""", report.body.readUtf8())
        // The result carries the report's status 202, its localId "L-7" and the raw response text.
        assertEquals(PaymentStatusResult(202, "L-7", "recorded"), result)
    }
}
