package com.caltelin.driver.ui.booking

import android.Manifest
import android.app.Application
import android.content.Context
import android.content.DialogInterface
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import app.booking.history.BookingHistoryCallback
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.booking.DriverStatus
import app.di.AppComponent
import com.caltelin.driver.base.Cab9DriverApp
import com.caltelin.driver.di.user.UserComponentManager
import app.booking.signature.SignatureDialogFragment
import backend.BackendStandIn
import com.caltelin.androidApp.Driver.R
import com.caltelin.driver.data.models.BookingType
import com.caltelin.driver.data.repos.BookingRepositoryImpl
import com.caltelin.driver.services.Cab9DriverService
import com.caltelin.driver.ui.booking.history.BookingHistoryFragment
import com.caltelin.driver.ui.booking.offers.BookingOfferActivity
import com.caltelin.driver.ui.home.HomeActivity
import com.caltelin.driver.testing.StandInSession
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.caltelin.driver.widgets.signature.SignatureView
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import org.threeten.bp.LocalDate
import org.threeten.bp.ZoneOffset

/** The booking jobs from the home screen, through the app's graph, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class BookingJobsTest {
    private lateinit var app: Application
    private val controllers = ArrayList<ActivityController<*>>()
    companion object {
        @JvmStatic @BeforeClass fun pointAtTheStandIn() = StandInSession.pointAtTheStandIn()

        @JvmStatic @AfterClass fun restoreBaseUrl() = StandInSession.restoreBaseUrl()
    }

    @Before
    fun signIn() {
        app = RuntimeEnvironment.getApplication()
        StandInSession.signIn(app)
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
    }

    @After
    fun tearDown() {
        controllers.forEach { runCatching { it.pause().stop().destroy() } }
    }

    private fun startHome(): HomeActivity =
        Robolectric.buildActivity(HomeActivity::class.java).also { controllers += it }.setup().get()

    private fun waitFor(what: String, condition: () -> Boolean) = StandInSession.waitFor(what, 50, condition)

    private fun HomeActivity.screen(): Fragment =
        (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment!!

    private fun HomeActivity.openBooking(id: String, type: BookingType) {
        (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
            .navigate(R.id.bookingDetailFragment, bundleOf("bookingId" to id, "type" to type))
        waitFor("detail of $id") { text(R.id.detail_ref).startsWith("#") }
    }

    private fun HomeActivity.text(id: Int): String = screen().requireView().requireViewById<TextView>(id).text.toString()

    private fun HomeActivity.shown(id: Int): Boolean = screen().requireView().requireViewById<View>(id).isShown

    private fun HomeActivity.click(id: Int) {
        screen().requireView().requireViewById<View>(id).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun confirmDialog() {
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun repository(): BookingRepositoryImpl {
        val component = (app as Cab9DriverApp).generatedComponent() as AppComponent
        val users = component.userComponentManagerProvider.get() as UserComponentManager
        return users.bookingRepository as BookingRepositoryImpl
    }

    @Test
    fun upcomingTabListsTheBookingsAndATapOpensTheDetail() {
        val home = startHome()
        home.requireViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.nav_upcoming_bookings
        val list = { home.screen().requireView().requireViewById<RecyclerView>(R.id.upcomingBookingList) }
        waitFor("two upcoming bookings") { list().adapter!!.itemCount == 2 && list().childCount == 2 }
        // the acknowledged booking offers its pick-up action
        assertTrue(list().getChildAt(1).requireViewById<View>(R.id.btnStartRide).isShown)

        list().getChildAt(0).performClick()
        waitFor("the detail") { home.text(R.id.detail_ref).startsWith("#") }
        assertTrue(home.text(R.id.detail_pickup).contains("Heathrow"))
        assertTrue(home.text(R.id.detail_flight).startsWith("Flight:"))
        // the passenger by first and last name, the booking number and the passenger's notes
        assertEquals("Passenger: Alex Morgan", home.text(R.id.detail_passenger))
        assertTrue(home.text(R.id.detail_number).startsWith("Booking no. "))
        assertEquals("Passenger notes: Two large suitcases", home.text(R.id.detail_notes))
    }

    @Test
    fun detailAcknowledgesAndStartsTheRideWithItsRefusals() {
        val home = startHome()
        home.openBooking("bk-1001", BookingType.UPCOMING)
        assertTrue(home.shown(R.id.btn_acknowledge))

        home.click(R.id.btn_acknowledge)
        confirmDialog()
        waitFor("acknowledged") { home.text(R.id.detail_status) == "Status: Acknowledged" }
        assertFalse(home.shown(R.id.btn_acknowledge))

        // offline: refused
        home.click(R.id.btn_start_ride)
        assertEquals(app.getString(R.string.err_start_ride_offline), ShadowToast.getTextOfLatestToast())

        // online without a location fix: refused
        runBlocking { repository().api.goOnline(org.threeten.bp.Instant.now().plusSeconds(28_800).toString()) }
        home.homeViewModel.refresh()
        waitFor("online") { home.homeViewModel.currentStatus() == DriverStatus.ONLINE }
        home.click(R.id.btn_start_ride)
        assertEquals(app.getString(R.string.err_start_ride_no_location), ShadowToast.getTextOfLatestToast())

        // with a fix near the pick-up: confirm, then on route
        val locations = shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
        locations.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        locations.simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 51.4700; longitude = -0.4543; time = System.currentTimeMillis()
        })
        home.click(R.id.btn_start_ride)
        waitFor("start confirmation") { ShadowDialog.getLatestDialog()?.isShowing == true }
        confirmDialog()
        waitFor("on route") { home.text(R.id.detail_status) == "Status: On route" }
    }

    @Test
    fun startingABookingOfTomorrowIsTooEarly() {
        val home = startHome()
        runBlocking { repository().api.goOnline(org.threeten.bp.Instant.now().plusSeconds(28_800).toString()) }
        home.homeViewModel.refresh()
        waitFor("online") { home.homeViewModel.currentStatus() == DriverStatus.ONLINE }
        val locations = shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
        locations.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        locations.simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 51.5; longitude = -0.12; time = System.currentTimeMillis()
        })
        home.openBooking("bk-1002", BookingType.UPCOMING)
        home.click(R.id.btn_start_ride)
        waitFor("too early") { ShadowToast.getTextOfLatestToast() == app.getString(R.string.msg_start_ride_early) }
    }

    @Test
    fun anExpenseOfABackendTypeJoinsTheList() {
        val home = startHome()
        home.openBooking("bk-1001", BookingType.UPCOMING)
        waitFor("no expenses yet") { home.shown(R.id.lbl_no_expenses) }

        home.click(R.id.btn_add_expense)
        waitFor("expense types") {
            home.screen().requireView().requireViewById<android.widget.Spinner>(R.id.spinner_expense_type).adapter?.count == 4
        }
        // no amount: refused on the screen
        home.click(R.id.btn_submit_expense)
        assertEquals(app.getString(R.string.err_expense_amount), home.text(R.id.lbl_expense_error))

        home.screen().requireView().requireViewById<EditText>(R.id.txt_expense_amount).setText("6.40")
        home.click(R.id.btn_submit_expense)
        waitFor("back on the detail with the expense") {
            val list = home.screen().requireView().requireViewById<RecyclerView>(R.id.booking_expense_list)
            list.adapter!!.itemCount == 1 && list.getChildAt(0) != null
        }
        val row = home.screen().requireView().requireViewById<RecyclerView>(R.id.booking_expense_list).getChildAt(0)
        assertEquals("Parking", row.requireViewById<TextView>(R.id.lbl_expense_description).text.toString())
        assertEquals("Pending", row.requireViewById<TextView>(R.id.lbl_expense_status).text.toString())
    }

    @Test
    fun aPastBookingShowsItsCostBreakdown() {
        val home = startHome()
        home.openBooking("bk-0901", BookingType.HISTORY)
        waitFor("cost lines") { home.screen().requireView().requireViewById<RecyclerView>(R.id.cost_breakdown_list).childCount > 0 }
        assertTrue(home.shown(R.id.lbl_cost_breakdown))
        assertFalse(home.shown(R.id.btn_start_ride))
        val first = home.screen().requireView().requireViewById<RecyclerView>(R.id.cost_breakdown_list).getChildAt(0)
        assertTrue(first.toString(), allTexts(first).contains("Actual cost"))
    }

    @Test
    fun thePassengerSignsAndTheSignatureIsUploaded() {
        val home = startHome()
        home.openBooking("bk-1001", BookingType.UPCOMING)
        home.click(R.id.btn_signature)
        val dialog = home.screen().childFragmentManager.findFragmentByTag(SignatureDialogFragment.TAG)!!
        val pad = dialog.requireView().requireViewById<SignatureView>(R.id.signatureView)
        pad.layout(0, 0, 400, 200)
        val t = SystemClock.uptimeMillis()
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 20f, 20f, 0))
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 200f, 120f, 0))
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 300f, 150f, 0))
        dialog.requireView().requireViewById<View>(R.id.btn_save_signature).performClick()
        waitFor("uploaded") { home.text(R.id.lbl_signature_state) == app.getString(R.string.bookings_signature_saved) }
        assertTrue(runBlocking { repository().getBooking("bk-1001") }.hasSignature == true)
    }

    @Test
    fun historyShowsAPickedDayAndOpensItsBooking() {
        val home = startHome()
        (home.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
            .navigate(R.id.bookingHistoryFragment)
        waitFor("today has no bookings") { home.shown(R.id.historyEmptyText) }

        val history = home.screen() as BookingHistoryFragment
        val yesterday = LocalDate.now(ZoneOffset.UTC).minusDays(1)
        // the day as the date picker hands it on
        BookingHistoryCallback(history, 1).invoke(yesterday.atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli())
        val list = { home.screen().requireView().requireViewById<RecyclerView>(R.id.historyBookingList) }
        waitFor("yesterday's booking") { list().childCount == 1 }
        assertFalse(home.shown(R.id.historyEmptyText))

        list().getChildAt(0).performClick()
        waitFor("its detail") { home.text(R.id.detail_ref).startsWith("#") }
        assertTrue(home.shown(R.id.lbl_cost_breakdown))
        assertEquals("Passenger notes: Passenger left an umbrella", home.text(R.id.detail_notes))
    }

    @Test
    fun aPushedOfferOpensAndItsAcceptanceMakesAnUpcomingBooking() {
        val home = startHome()
        val service = Robolectric.buildService(Cab9DriverService::class.java).create().get()
        waitFor("socket connection") { service.socketManager.isConnected }

        BackendStandIn.offerBooking()
        var intent: android.content.Intent? = null
        waitFor("the offer screen") {
            intent = shadowOf(app).nextStartedActivity?.takeIf { it.component?.className == BookingOfferActivity::class.java.name }
            intent != null
        }
        val offer = Robolectric.buildActivity(BookingOfferActivity::class.java, intent).also { controllers += it }.setup().get()
        waitFor("offer details") { offer.requireViewById<TextView>(R.id.title_text).text.startsWith("New booking offer") }
        assertTrue(offer.requireViewById<TextView>(R.id.countdown_text).text.endsWith(" s"))
        assertTrue(Regex("Commission: £\\d+\\.\\d\\d").matches(offer.requireViewById<TextView>(R.id.commission_text).text))
        val before = runBlocking { repository().fetchBookings() }.size

        offer.requireViewById<View>(R.id.accept_button).performClick()
        waitFor("accepted") { offer.isFinishing }
        assertEquals(before + 1, runBlocking { repository().fetchBookings() }.size)
        service.onDestroy()
        assertTrue(home.homeViewModel != null)
    }

    @Test
    fun aRejectionTakesAReasonFromTheSheet() {
        startHome()
        val offerId = BackendStandIn.offerBooking()
        val json = runBlocking { repository().api.sendOfferNotification().body()!!.string() }
        val payload = org.json.JSONObject(json).getJSONObject("result").toString()
        assertTrue(payload.contains(offerId))
        BookingOfferManagerAccess.deliver(app, payload)
        val offer = Robolectric.buildActivity(BookingOfferActivity::class.java).also { controllers += it }.setup().get()
        waitFor("reasons loaded") { offer.viewModel.rejectionReasons.value.isNotEmpty() }

        offer.requireViewById<View>(R.id.reject_button).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = offer.supportFragmentManager.findFragmentByTag("rejection_reason_dialog")!!
        val reasons = sheet.requireView().requireViewById<RecyclerView>(R.id.list_rejection_reason)
        waitFor("reasons shown") { reasons.childCount == 4 }
        reasons.getChildAt(0).performClick()
        waitFor("rejected") { offer.isFinishing }
    }

    @Test
    fun anOfferThatRunsOutCannotBeAnswered() {
        startHome()
        val payload = """{"OfferId":"offer-late","BookingId":"bk-3001","LocalId":9,"Expires":"${
            org.threeten.bp.Instant.now().plusSeconds(2)}","PickupStopSummary":"Heathrow T5"}"""
        BookingOfferManagerAccess.deliver(app, payload)
        val offer = Robolectric.buildActivity(BookingOfferActivity::class.java).also { controllers += it }.setup().get()
        waitFor("expired") { offer.requireViewById<TextView>(R.id.message_text).text == app.getString(R.string.msg_offer_expired) }
        assertFalse(offer.requireViewById<View>(R.id.accept_button).isEnabled)
        assertFalse(offer.requireViewById<View>(R.id.reject_button).isEnabled)
    }

    @Test
    fun anOfferShowsOnlyTheDetailsTheCompanyAllows() {
        StandInSession.signIn(app, "ShowBookingOfferDestination" to false, "ShowBookingOfferCommission" to false)
        startHome()
        val payload = """{"OfferId":"offer-9","BookingId":"bk-3001","LocalId":9,"Expires":"${org.threeten.bp.Instant.now().plusSeconds(600)}",
            "PickupStopSummary":"Heathrow T5","DropoffStopSummary":"Waterloo Station","DriverCommission":4.5}"""
        BookingOfferManagerAccess.deliver(app, payload)
        val offer = Robolectric.buildActivity(BookingOfferActivity::class.java).also { controllers += it }.setup().get()
        waitFor("offer details") { offer.requireViewById<TextView>(R.id.pickup_address).text == "Heathrow T5" }
        assertFalse(offer.requireViewById<View>(R.id.dropoff_address).isShown)
        assertFalse(offer.requireViewById<View>(R.id.commission_text).isShown)
    }

    private fun allTexts(view: View): String = when (view) {
        is TextView -> view.text.toString()
        is android.view.ViewGroup -> (0 until view.childCount).joinToString(" ") { allTexts(view.getChildAt(it)) }
        else -> ""
    }
}

/** The offer hand-over the realtime channel uses. */
private object BookingOfferManagerAccess {
    fun deliver(app: Application, json: String) {
        com.caltelin.driver.ui.booking.offers.BookingOfferManager.deliver(app, json)
        shadowOf(Looper.getMainLooper()).idle()
    }
}
