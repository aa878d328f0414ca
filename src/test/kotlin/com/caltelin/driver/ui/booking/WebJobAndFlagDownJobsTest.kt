/*
 * Drives HomeActivity under Robolectric against BackendStandIn, from a fresh sign-in through the
 * web job page and its card payments to the flag-down booking. Payment messages are posted as if
 * the page's script sent them. Each card-reader screen that home starts is run as
 * SumUpAPI.ResultActivity, and its result is handed back to home. The flag-down tests start a
 * shift, create Cab9DriverService and push GPS fixes through the shadow LocationManager, then
 * follow the button, the booking screen and the booking the backend receives. Every activity built
 * is kept in controllers for tearDown, and each asynchronous step is awaited by waitFor, which
 * names the step it waits for.
 */
package com.caltelin.driver.ui.booking

import android.Manifest
import android.app.Application
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.location.Address
import android.location.Location
import android.location.LocationManager
import android.app.Activity
import android.view.View
import androidx.appcompat.app.AlertDialog
import app.booking.DriverStatus
import com.caltelin.driver.services.Cab9DriverService
import app.booking.ItemModel
import com.caltelin.driver.ui.lanratro.CreateLanraTroBookingActivity
import org.junit.Assert.assertTrue
import org.robolectric.shadows.ShadowDialog
import java.util.Locale
import android.net.Uri
import android.os.Looper
import android.webkit.WebView
import androidx.navigation.fragment.NavHostFragment
import androidx.webkit.JavaScriptReplyProxy
import androidx.webkit.WebMessageCompat
import backend.BackendStandIn
import com.caltelin.androidApp.Driver.R
import com.caltelin.driver.di.modules.NetworkModule
import com.caltelin.driver.network.ApiEndpoints
import com.caltelin.driver.settings.SessionManager
import com.caltelin.driver.ui.booking.offers.BookingOfferActivity
import com.caltelin.driver.ui.home.HomeActivity
import com.caltelin.driver.testing.StandInSession
import com.fenvevo.merchant.reader.api.SumUpAPI
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Assert.assertNull
import org.robolectric.shadows.ShadowToast
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** The web job page (with its card payment) and the flag-down booking, from the app's start, against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class WebJobAndFlagDownJobsTest {
    private lateinit var app: Application
    /**
     * Each activity a test builds is added here so tearDown can close it. The flag-down test adds
     * two: home and the booking screen.
     */
    private val controllers = ArrayList<ActivityController<*>>()
    /**
     * signIn sets this before each test, and the URL test builds its expected page address from
     * it.
     */
    private lateinit var token: String

    companion object {
        /**
         * Called once before any test in the class; restoreBaseUrl undoes it once after the last
         * test.
         */
        @JvmStatic @BeforeClass fun pointAtTheStandIn() = StandInSession.pointAtTheStandIn()

        @JvmStatic @AfterClass fun restoreBaseUrl() = StandInSession.restoreBaseUrl()
    }

    @Before
    fun signIn() {
        // Reset first so that anything SumUpAPI still holds from an earlier test, such as an
        // approved next checkout, cannot change this test's payment outcome.
        SumUpAPI.reset()
        app = RuntimeEnvironment.getApplication()
        // The !! fails setup at once if the sign-in returned no access token.
        token = StandInSession.signIn(app).accessToken!!
        // The permissions are granted on the shadow application before any activity or service is
        // built, so their permission checks pass.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
    }

    @After
    fun tearDown() {
        // runCatching lets every controller be closed even if one of them throws, for example for
        // an activity that has already finished itself, as the booking screen does at the end of
        // the flag-down test.
        controllers.forEach { runCatching { it.pause().stop().destroy() } }
        SumUpAPI.reset()
    }

    /**
     * The description names the step, so a timeout reports which wait never came true.
     */
    private fun waitFor(what: String, condition: () -> Boolean) = StandInSession.waitFor(what, 50, condition)

    /** Home as an accepted offer on its way opens it (BookingOfferActivity's extra), then the web job page. */
    private fun openJobPage(bookingId: String): HomeActivity {
        val intent = Intent(app, HomeActivity::class.java).putExtra(BookingOfferActivity.EXTRA_ACCEPTED_BOOKING_ID, bookingId)
        // setup() takes home through create, start and resume; the controller is kept for
        // tearDown.
        val home = Robolectric.buildActivity(HomeActivity::class.java, intent).also { controllers += it }.setup().get()
        val nav = (home.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
        // The wait needs the binding as well as the destination, because callers dereference
        // goWebController and its binding with !! straight after it returns.
        waitFor("the web job page") { nav.currentDestination?.id == R.id.cab9GoWebFragment && home.goWebController?.binding != null }
        return home
    }

    /** The page posts a message to the app (what its script sends through the "cab9GoWeb" listener). */
    private fun HomeActivity.pagePosts(json: String) {
        val controller = goWebController!!
        // The JSON arrives as a message from the main frame, with the backend's base URL as its
        // origin and NoReply as the reply proxy.
        c0.g_2(6, controller).onPostMessage(controller.binding!!.webView as WebView, WebMessageCompat(json), Uri.parse(BackendStandIn.baseUrl()), true, NoReply)
        // Idling the main looper runs whatever the message handling posted to the main thread
        // before the caller's next step.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The card reader's screen (the SDK stand-in's) runs and answers the activity that started it. */
    private fun HomeActivity.readerAnswers(requestCode: Int) {
        // This removes the next activity started for a result. The request code tells the reader
        // steps apart: the payment test uses 2002 for the sign-in and 1001 for a checkout.
        val started = shadowOf(this).nextStartedActivityForResult
        assertEquals(requestCode, started.requestCode)
        // The started intent runs in SumUpAPI.ResultActivity. The result code and intent that
        // screen sets are then delivered to home as if the screen had closed.
        val reader = Robolectric.buildActivity(SumUpAPI.ResultActivity::class.java, started.intent).setup().get()
        shadowOf(this).receiveResult(started.intent, shadowOf(reader).resultCode, shadowOf(reader).resultIntent)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Any replies from the app to the page are dropped; the tests check the backend and the
     * started activities instead.
     */
    private object NoReply : JavaScriptReplyProxy() {
        override fun postMessage(message: String) {}
        override fun postMessage(message: ByteArray) {}
    }

    @Test
    fun anAcceptedJobOnItsWayOpensTheWebJobPageWithItsUrl() {
        val home = openJobPage("bk-1002")
        val webView = home.goWebController!!.binding!!.webView as WebView
        // The expected URL is the base URL followed by web/go with the session token and the
        // booking id. For example, a token abc gives web/go?token=abc&bookingId=bk-1002.
        assertEquals(BackendStandIn.baseUrl() + "web/go?token=$token&bookingId=bk-1002", shadowOf(webView).lastLoadedUrl)
    }

    @Test
    fun aCardPaymentFromThePageIsDeclinedUnlessApprovedAndTheBackendGetsItsOutcome() {
        val home = openJobPage("bk-1002")
        // The same message is posted three times: 24.0 for bk-1002, whose localId 1002 appears as
        // the checkout title Job 1002.
        val payment = """{"type":"takePayment","data":{"bookingId":"bk-1002","localId":"1002","driverId":"${BackendStandIn.DRIVER_ID}","amount":24.0}}"""
        // The first post waits until homeViewModel has a current state, as the invalid-payment
        // test also does.
        waitFor("the mobile state") { home.homeViewModel.currentState() != null }

        // The first post starts the reader's sign-in (request code 2002), not a checkout.
        home.pagePosts(payment)
        waitFor("the card reader's sign-in") { shadowOf(home).peekNextStartedActivityForResult() != null }
        home.readerAnswers(2002)

        // Posted again, the message starts a checkout. Without approveNextCheckout the reader
        // answers with a decline, which the backend records as Failed.
        home.pagePosts(payment)
        waitFor("the checkout") { shadowOf(home).peekNextStartedActivityForResult() != null }
        assertEquals("Job 1002", SumUpAPI.lastCheckout().title)
        home.readerAnswers(1001)
        waitFor("the declined payment on the backend") { BackendStandIn.paymentStatus("bk-1002") == "Failed" }

        // With the approval set first, the third post's checkout ends as Paid, so bk-1002 moves
        // from Failed to Paid.
        SumUpAPI.approveNextCheckout()
        home.pagePosts(payment)
        waitFor("the second checkout") { shadowOf(home).peekNextStartedActivityForResult() != null }
        home.readerAnswers(1001)
        waitFor("the approved payment on the backend") { BackendStandIn.paymentStatus("bk-1002") == "Paid" }
    }

    @Test
    fun aPaymentWithoutItsIdsOrBelowTheMinimumStartsNoCheckout() {
        val home = openJobPage("bk-1002")
        waitFor("the mobile state") { home.homeViewModel.currentState() != null }
        fun pay(localId: String, amount: Double) =
            home.pagePosts("""{"type":"takePayment","data":{"bookingId":"bk-1002","localId":"$localId","driverId":"${BackendStandIn.DRIVER_ID}","amount":$amount}}""")

        // An empty localId is refused with the missing-data toast.
        pay("", 24.0)
        assertEquals(app.getString(R.string.err_sumup_payment_data_not_defined), ShadowToast.getTextOfLatestToast())
        pay("1002", 0.5)
        assertEquals(app.getString(R.string.err_sumup_minimum_amount), ShadowToast.getTextOfLatestToast())
        // Neither refused message started an activity for a result, so neither a sign-in nor a
        // checkout began.
        assertNull(shadowOf(home).peekNextStartedActivityForResult())
    }

    @Test
    fun aFlagDownRideFromHereToAPickedDropOffIsCreatedOnTheBackend() {
        // where the driver is: the tracking service's GPS fixes inside the stand-in's flag-down zone, and its street address
        val home = Robolectric.buildActivity(HomeActivity::class.java).also { controllers += it }.setup().get()
        // Adding 28,800 seconds puts the shift's end eight hours from now.
        home.homeViewModel.startShift(org.threeten.bp.Instant.now().plusSeconds(28_800))
        val button = home.findViewById<View>(R.id.btnLanraTro)!!
        // The fix is sent inside the condition, so each poll feeds the service a fresh fix until
        // the driver is ONLINE and the button is shown.
        gpsFixes { waitFor("the flag-down button") { it(51.5007, -0.1246); home.homeViewModel.currentStatus() == DriverStatus.ONLINE && button.isShown } }

        // The geocoder answers getFromLocation with this one address at the fix's position, so the
        // pick-up becomes Bridge Street, London SW1A 2JR.
        shadowOf(home.homeViewModel.userComponentManager!!.sharedLocationManager.geocoder).setFromLocation(listOf(Address(Locale.UK).apply { setAddressLine(0, "Bridge Street, London SW1A 2JR"); latitude = 51.5007; longitude = -0.1246 }))
        button.performClick()
        // The button's click started the booking screen. Its intent is replayed into a controller
        // so the screen runs with the same extras.
        val started = shadowOf(home).nextStartedActivity
        val screen = Robolectric.buildActivity(CreateLanraTroBookingActivity::class.java, started).also { controllers += it }.setup().get()
        val pickup = screen.findViewById<android.widget.TextView>(R.id.txtLanraTroPickupAddress)!!
        waitFor("the pick-up address") { pickup.text.isNotBlank() }

        // the drop-off from the place search (with the company's Google key from sign-in)
        screen.findViewById<View>(R.id.txt_flag_down_drop_address)!!.performClick()
        // The tap started the place search for a result. The test answers it directly with
        // RESULT_OK and an ItemModel under the "place" extra instead of running that screen.
        val search = shadowOf(screen).nextStartedActivityForResult
        val place = ItemModel("Waterloo Station, Waterloo Road, London", "place-waterloo", "Waterloo Station", "Waterloo Road, London")
        shadowOf(screen).receiveResult(search.intent, Activity.RESULT_OK, Intent().putExtra("place", place))
        // Start is pressed only once the view model holds the drop address, which is set after the
        // place result arrives.
        waitFor("the drop-off's position") { screen.viewModel.value.dropAddress != null }

        screen.findViewById<View>(R.id.btn_start_flag_down_ride)!!.performClick()
        // The start button asks for confirmation first; the positive button is what sends the
        // ride.
        waitFor("the confirmation") { ShadowDialog.getLatestDialog()?.isShowing == true }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor("the ride on the backend") { BackendStandIn.activeBooking() != null }
        val booking = BackendStandIn.activeBooking()!!
        // The booking text must hold both the geocoded pick-up and the chosen drop-off; if the
        // check fails, the booking text becomes the assertion message.
        assertTrue(booking, booking.contains("Bridge Street, London SW1A 2JR") && booking.contains("Waterloo Station, Waterloo Road, London"))
        waitFor("the screen closed") { screen.isFinishing }
    }

    @Test
    fun theFlagDownButtonHidesOnAFixOutsideTheConfiguredZones() {
        val home = Robolectric.buildActivity(HomeActivity::class.java).also { controllers += it }.setup().get()
        home.homeViewModel.startShift(org.threeten.bp.Instant.now().plusSeconds(28_800))
        val button = home.findViewById<View>(R.id.btnLanraTro)!!
        // The Paris fix only proves something after the London fix has shown the button, so the
        // two waits run in order within one service run.
        gpsFixes { fix ->
            waitFor("the flag-down button") { fix(51.5007, -0.1246); button.isShown }
            // a fix in Paris, outside the stand-in's London zone
            waitFor("the button hidden") { fix(48.8566, 2.3522); !button.isShown }
        }
    }

    /** Runs [block] while the tracking service follows the GPS; each call of its argument is a new fix at a position. */
    private fun gpsFixes(block: ((Double, Double) -> Unit) -> Unit) {
        // The shadow of the system LocationManager lets the test enable GPS and inject fixes.
        val locations = shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
        locations.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        // Only create() runs on the service. The finally block destroys it even when a wait inside
        // block fails.
        val service = Robolectric.buildService(Cab9DriverService::class.java).create().get()
        try {
            // Each call builds a new GPS Location at the given latitude and longitude, stamped
            // with the current time.
            block { lat, lon -> locations.simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = lat; longitude = lon; time = System.currentTimeMillis() }) }
        } finally {
            service.onDestroy()
        }
    }
}
