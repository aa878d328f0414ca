/*
 * Drives the booking screens end to end under Robolectric: each test signs in first, starts
 * HomeActivity through an ActivityController, and then acts on views found through the navigation
 * host's current fragment. Because the screens load from the backend, the tests wait on conditions
 * between steps. Changes a screen would not make itself, such as going online, pushing an offer or
 * moving a booking's status, go through the repository taken from the app's component or through
 * BackendStandIn. Offer tests hand a payload to BookingOfferManager and then build
 * BookingOfferActivity themselves. Every activity controller built here goes into one list so that
 * tearDown can close it.
 */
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
import app.booking.BookingListModel
import app.booking.BookingState
import app.booking.DriverStatus
import app.di.AppComponent
import app.di.SuccessState
import com.caltelin.driver.base.Cab9DriverApp
import com.caltelin.driver.di.user.UserComponentManager
import app.booking.signature.SignatureDialogFragment
import backend.BackendStandIn
import com.caltelin.androidApp.Driver.R
import com.caltelin.driver.data.models.Booking
import com.caltelin.driver.data.models.BookingType
import com.caltelin.driver.data.repos.BookingRepositoryImpl
import com.caltelin.driver.services.Cab9DriverService
import com.caltelin.driver.ui.booking.history.BookingHistoryFragment
import com.caltelin.driver.ui.booking.offers.BookingOfferActivity
import com.caltelin.driver.ui.home.HomeActivity
import com.caltelin.driver.testing.StandInSession
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.caltelin.driver.widgets.signature.SignatureView
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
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
import org.threeten.bp.format.DateTimeFormatter

/** The booking jobs from the home screen, through the app's graph, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class BookingJobsTest {
    /**
     * Robolectric's Application, set in signIn before every test. Repository lookups, strings,
     * colours and the location service are all read through it.
     */
    private lateinit var app: Application
    /**
     * The access token from the sign-in. The web job test puts it into the step URLs it requests.
     */
    private lateinit var token: String
    /**
     * Every ActivityController the tests build is added here so that tearDown can pause, stop and
     * destroy each one. Services are not tracked here, so the tests that build them destroy them
     * themselves.
     */
    private val controllers = ArrayList<ActivityController<*>>()
    companion object {
        // Runs once before any test in the class. The base URL it changes is put back by
        // restoreBaseUrl after the last test.
        @JvmStatic @BeforeClass fun pointAtTheStandIn() = StandInSession.pointAtTheStandIn()

        @JvmStatic @AfterClass fun restoreBaseUrl() = StandInSession.restoreBaseUrl()
    }

    @Before
    fun signIn() {
        app = RuntimeEnvironment.getApplication()
        // The !! fails the test at setup when the sign-in returns no access token.
        token = StandInSession.signIn(app).accessToken!!
        // Both location permissions are granted before any screen starts. After that, the tests
        // control only whether a GPS fix exists.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
    }

    @After
    fun tearDown() {
        // Wrapping each controller in runCatching means one that throws while closing does not
        // leave the later ones in the list open.
        controllers.forEach { runCatching { it.pause().stop().destroy() } }
    }

    /**
     * The controller is added before setup drives the activity to resumed, so it is in the
     * teardown list even if setup throws.
     */
    private fun startHome(): HomeActivity =
        Robolectric.buildActivity(HomeActivity::class.java).also { controllers += it }.setup().get()

    /**
     * Every wait in the class goes through here with the same second argument. The what string
     * names the condition being awaited.
     */
    private fun waitFor(what: String, condition: () -> Boolean) = StandInSession.waitFor(what, 50, condition)

    /**
     * The current destination is the NavHostFragment's primary navigation fragment. The !! throws
     * if the host has none yet.
     */
    private fun HomeActivity.screen(): Fragment =
        (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment!!

    /**
     * Navigates with the id and type as destination arguments. It then waits until the reference
     * label begins with "#", which the tests take to mean the booking's detail has loaded.
     */
    private fun HomeActivity.openBooking(id: String, type: BookingType) {
        (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
            .navigate(R.id.bookingDetailFragment, bundleOf("bookingId" to id, "type" to type))
        waitFor("detail of $id") { text(R.id.detail_ref).startsWith("#") }
    }

    /**
     * Looks the view up again on each call from the current screen, so it follows navigation to
     * another fragment. requireViewById throws if that screen lacks the id.
     */
    private fun HomeActivity.text(id: Int): String = screen().requireView().requireViewById<TextView>(id).text.toString()

    private fun HomeActivity.shown(id: Int): Boolean = screen().requireView().requireViewById<View>(id).isShown

    /**
     * Idling the main looper runs the work the click posts, so dialogs and state changes exist by
     * the time the next line looks for them.
     */
    private fun HomeActivity.click(id: Int) {
        screen().requireView().requireViewById<View>(id).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun confirmDialog() = pressDialog(DialogInterface.BUTTON_POSITIVE)

    /**
     * which is one of DialogInterface's BUTTON constants. The latest dialog must be an AlertDialog
     * or the cast throws.
     */
    private fun pressDialog(which: Int) {
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(which).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The texts of the snackbars the screen shows now. */
    private fun HomeActivity.snackbars(): List<String> {
        // Walks every view under the window's decor view depth first and collects each TextView
        // that carries Material's snackbar_text id. With no snackbar showing the list is empty, so
        // callers wait for a text to appear in it.
        val texts = ArrayList<String>()
        fun walk(view: View) {
            if (view.id == com.google.android.material.R.id.snackbar_text) texts += (view as TextView).text.toString()
            if (view is android.view.ViewGroup) (0 until view.childCount).forEach { walk(view.getChildAt(it)) }
        }
        walk(window.decorView)
        return texts
    }

    private fun repository(): BookingRepositoryImpl {
        // Reaches BookingRepositoryImpl through the application's generated component and its user
        // component manager; each cast throws if the graph supplies another type. Tests use it to
        // read bookings or to call the api directly.
        val component = (app as Cab9DriverApp).generatedComponent() as AppComponent
        val users = component.userComponentManagerProvider.get() as UserComponentManager
        return users.bookingRepository as BookingRepositoryImpl
    }

    /** The Upcoming tab, once it lists [count] bookings; gives its list. */
    private fun HomeActivity.upcomingTab(count: Int): () -> RecyclerView {
        requireViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.nav_upcoming_bookings
        // A lambda rather than a view, so every call finds the list on the current screen again.
        val list = { screen().requireView().requireViewById<RecyclerView>(R.id.upcomingBookingList) }
        // Checking both the adapter's count and the laid-out children means getChildAt returns a
        // row for each index below count once this passes. For example, with count 2, rows 0 and 1
        // both exist.
        waitFor("$count upcoming bookings") { list().adapter!!.itemCount == count && list().childCount == count }
        return list
    }

    private fun View.text(id: Int): String = requireViewById<TextView>(id).text.toString()

    private fun goOnlineAt(home: HomeActivity, latitude: Double, longitude: Double) {
        // Puts the driver online on the backend with an instant 28,800 seconds (eight hours)
        // ahead. refresh then makes the view model read the new status, which the wait checks.
        runBlocking { repository().api.goOnline(org.threeten.bp.Instant.now().plusSeconds(28_800).toString()) }
        home.homeViewModel.refresh()
        waitFor("online") { home.homeViewModel.currentStatus() == DriverStatus.ONLINE }
        // GPS is enabled before the fix is simulated. The fix carries the given coordinates and
        // the current time.
        val locations = shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
        locations.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        locations.simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            this.latitude = latitude; this.longitude = longitude; time = System.currentTimeMillis()
        })
    }

    /**
     * Expects exactly two upcoming bookings. Row 0 is the allocated one and row 1 the acknowledged
     * one, and both still show the pick-up label because neither ride has started.
     */
    @Test
    fun upcomingTabListsTheBookingsAndATapOpensTheDetail() {
        val home = startHome()
        val list = home.upcomingTab(2)
        // each row: its stops' names, its status, and pick-up while allocated or acknowledged
        val first = list().getChildAt(0)
        assertEquals("Heathrow Terminal 5", first.text(R.id.lbl_booking_pickup))
        assertEquals("Waterloo Station", first.text(R.id.lbl_booking_drop))
        assertEquals("Allocated", first.text(R.id.text_booking_status))
        assertEquals("Acknowledged", list().getChildAt(1).text(R.id.text_booking_status))
        for (row in 0..1) assertEquals(app.getString(R.string.bookings_pick_up), list().getChildAt(row).text(R.id.btnStartRide))

        // Clicking the row itself, not its button, opens the detail.
        list().getChildAt(0).performClick()
        waitFor("the detail") { home.text(R.id.detail_ref).startsWith("#") }
        assertTrue(home.text(R.id.detail_pickup).contains("Heathrow"))
        assertTrue(home.text(R.id.detail_flight).startsWith("Flight:"))
        // the passenger by first and last name, the booking number and the passenger's notes
        assertEquals("Passenger: Alex Morgan", home.text(R.id.detail_passenger))
        assertTrue(home.text(R.id.detail_number).startsWith("Booking no. "))
        assertEquals("Passenger notes: Two large suitcases", home.text(R.id.detail_notes))
    }

    /**
     * The steps depend on their order. The acknowledge dialog is first declined, then confirmed.
     * Start ride is then refused offline, refused online without a fix, and confirmed once a fix
     * exists, so each refusal is reached with the earlier conditions already met.
     */
    @Test
    fun detailAcknowledgesAndStartsTheRideWithItsRefusals() {
        val home = startHome()
        // The home view model's state must be known before the detail opens.
        waitFor("the driver's state") { home.homeViewModel.currentState() != null }
        home.openBooking("bk-1001", BookingType.UPCOMING)
        waitFor("the acknowledge button") { home.shown(R.id.btn_acknowledge) }

        // cancelled: the dialog closes, nothing is sent
        home.click(R.id.btn_acknowledge)
        pressDialog(DialogInterface.BUTTON_NEGATIVE)
        // The latest dialog is still the acknowledge one. Declining it dismisses it and leaves the
        // status label unchanged.
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        assertEquals("Status: Allocated", home.text(R.id.detail_status))

        home.click(R.id.btn_acknowledge)
        confirmDialog()
        waitFor("acknowledged") { home.text(R.id.detail_status) == "Status: Acknowledged" }
        // Once the booking is acknowledged, the acknowledge button hides.
        assertFalse(home.shown(R.id.btn_acknowledge))

        // offline: refused
        home.click(R.id.btn_start_ride)
        waitFor("offline refusal") { app.getString(R.string.err_start_ride_offline) in home.snackbars() }

        // online without a location fix: refused
        runBlocking { repository().api.goOnline(org.threeten.bp.Instant.now().plusSeconds(28_800).toString()) }
        home.homeViewModel.refresh()
        waitFor("online") { home.homeViewModel.currentStatus() == DriverStatus.ONLINE }
        home.click(R.id.btn_start_ride)
        waitFor("no-location refusal") { app.getString(R.string.err_start_ride_no_location) in home.snackbars() }

        // with a fix near the pick-up: confirm, then on route
        val locations = shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
        locations.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        locations.simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 51.4700; longitude = -0.4543; time = System.currentTimeMillis()
        })
        home.click(R.id.btn_start_ride)
        // getLatestDialog may still return the dismissed acknowledge dialog, so the wait needs
        // isShowing. The ?. covers the case of no dialog at all.
        waitFor("start confirmation") { ShadowDialog.getLatestDialog()?.isShowing == true }
        confirmDialog()
        waitFor("on route") { home.text(R.id.detail_status) == "Status: On route" }
        assertFalse(home.shown(R.id.btn_start_ride))
    }

    /**
     * bk-1002 is the booking dated tomorrow. The driver is online with a fix before the detail
     * opens, so the refusal shown is the too-early one rather than the offline or no-location one.
     */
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
        waitFor("the start-ride button") { home.shown(R.id.btn_start_ride) }
        home.click(R.id.btn_start_ride)
        waitFor("too early") { app.getString(R.string.msg_start_ride_early) in home.snackbars() }
    }

    @Test
    fun anExpenseOfABackendTypeJoinsTheList() {
        val home = startHome()
        home.openBooking("bk-1001", BookingType.UPCOMING)
        // Waits for the empty-expenses label before adding an expense.
        waitFor("no expenses yet") { home.shown(R.id.lbl_no_expenses) }

        home.click(R.id.btn_add_expense)
        waitFor("expense types") {
            // The spinner's adapter must hold four expense types.
            home.screen().requireView().requireViewById<android.widget.Spinner>(R.id.spinner_expense_type).adapter?.count == 4
        }
        // no amount: refused on the screen
        home.click(R.id.btn_submit_expense)
        // With the amount still empty, submitting leaves the screen showing err_expense_amount.
        assertEquals(app.getString(R.string.err_expense_amount), home.text(R.id.lbl_expense_error))

        // No type is picked, so the expense carries the spinner's initial selection, which the row
        // names as Parking. 6.40 passes the positive-amount rule.
        home.screen().requireView().requireViewById<EditText>(R.id.txt_expense_amount).setText("6.40")
        home.click(R.id.btn_submit_expense)
        waitFor("back on the detail with the expense") {
            val list = home.screen().requireView().requireViewById<RecyclerView>(R.id.booking_expense_list)
            list.adapter!!.itemCount == 1 && list.getChildAt(0) != null
        }
        // The list is looked up again after the wait, from the current screen.
        val row = home.screen().requireView().requireViewById<RecyclerView>(R.id.booking_expense_list).getChildAt(0)
        assertEquals("Parking", row.requireViewById<TextView>(R.id.lbl_expense_description).text.toString())
        assertEquals("Pending", row.requireViewById<TextView>(R.id.lbl_expense_status).text.toString())
        // the status in its colour
        assertEquals(app.getColor(R.color.pending_expense_text_color), row.requireViewById<TextView>(R.id.lbl_expense_status).currentTextColor)
    }

    @Test
    fun aPastBookingShowsItsCostBreakdown() {
        val home = startHome()
        // bk-0901 opened as HISTORY shows its cost card and hides the start, acknowledge and
        // signature buttons.
        home.openBooking("bk-0901", BookingType.HISTORY)
        waitFor("cost lines") { home.screen().requireView().requireViewById<RecyclerView>(R.id.costBreakdownList).childCount > 0 }
        assertTrue(home.shown(R.id.booking_cost_card))
        assertFalse(home.shown(R.id.btn_start_ride))
        assertFalse(home.shown(R.id.btn_acknowledge))
        assertFalse("a past booking asks for no signature", home.shown(R.id.btn_signature))
        val first = home.screen().requireView().requireViewById<RecyclerView>(R.id.costBreakdownList).getChildAt(0)
        assertTrue(first.toString(), allTexts(first).contains("Actual cost"))
        // the waiting line gives the whole waiting time, 3700 seconds, in minutes
        val lines = home.screen().requireView().requireViewById<RecyclerView>(R.id.costBreakdownList).let { l -> (0 until l.childCount).map { allTexts(l.getChildAt(it)) } }
        // 3700 / 60 is 61.67 minutes and the label reads 61, so partial minutes are dropped.
        assertTrue(lines.toString(), lines.any { it.contains("Waiting cost (61 mins)") })
    }

    @Test
    fun thePassengerSignsAndTheSignatureIsUploaded() {
        val home = startHome()
        home.openBooking("bk-1001", BookingType.UPCOMING)
        home.click(R.id.btn_signature)
        val dialog = home.screen().childFragmentManager.findFragmentByTag(SignatureDialogFragment.TAG)!!
        val pad = dialog.requireView().requireViewById<SignatureView>(R.id.signatureView)
        // The pad is laid out to 400 by 200 pixels so that the three touches at (20,20), (200,120)
        // and (300,150) fall inside its bounds.
        pad.layout(0, 0, 400, 200)
        val t = SystemClock.uptimeMillis()
        // One stroke: down, move and up share the down time t, with event times 10 ms apart. The
        // last argument is the meta state.
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 20f, 20f, 0))
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 200f, 120f, 0))
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 300f, 150f, 0))
        dialog.requireView().requireViewById<View>(R.id.btn_save_signature).performClick()
        waitFor("uploaded") { home.text(R.id.lbl_signature_state) == app.getString(R.string.bookings_signature_saved) }
        // The label alone does not show the upload happened, so the booking is fetched from the
        // repository and must report hasSignature as true.
        assertTrue(runBlocking { repository().getBooking("bk-1001") }.hasSignature == true)
    }

    @Test
    fun historyShowsAPickedDayAndOpensItsBooking() {
        val home = startHome()
        // the account menu's row beside Weekly payments
        home.requireViewById<View>(R.id.accountMenuFragment).performClick()
        // Rows are read through findViewById with ?., so the lambda gives an empty list until the
        // menu list exists. The texts are trimmed because allTexts can add spaces at the ends.
        val rows = { home.findViewById<RecyclerView>(R.id.accountMenuList)?.let { l -> (0 until l.childCount).map(l::getChildAt) }.orEmpty() }
        waitFor("account menu") { rows().any { allTexts(it).trim() == "Booking history" } }
        rows().first { allTexts(it).trim() == "Booking history" }.performClick()
        waitFor("today has no bookings") { home.shown(R.id.historyEmptyText) }

        // the toolbar is the screen's action bar: its title and the "Select date" item, which opens the picker
        val history = home.screen() as BookingHistoryFragment
        val toolbar = home.requireViewById<MaterialToolbar>(R.id.home_toolbar)
        waitFor("the history's toolbar") { toolbar.isShown && toolbar.menu.findItem(R.id.action_select_date) != null }
        assertEquals(app.getString(R.string.title_history), toolbar.title)
        // Invokes the menu item as a tap on it would.
        toolbar.menu.performIdentifierAction(R.id.action_select_date, 0)
        // The picker is a child fragment tagged date_picker_dialog. It is dismissed because the
        // test hands the day in itself below.
        waitFor("the date picker") { history.childFragmentManager.findFragmentByTag("date_picker_dialog") != null }
        (history.childFragmentManager.findFragmentByTag("date_picker_dialog") as androidx.fragment.app.DialogFragment).dismiss()

        // Yesterday is taken in UTC, and its UTC start of day becomes epoch milliseconds, so the
        // millis name the same calendar day the expected subtitle is formatted from.
        val yesterday = LocalDate.now(ZoneOffset.UTC).minusDays(1)
        // the day as the date picker hands it on; it becomes the subtitle
        BookingHistoryCallback(history, 1).invoke(yesterday.atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli())
        val list = { home.screen().requireView().requireViewById<RecyclerView>(R.id.historyBookingList) }
        waitFor("yesterday's booking") { list().childCount == 1 }
        assertFalse(home.shown(R.id.historyEmptyText))
        assertEquals(DateTimeFormatter.ofPattern("dd MMM yyyy").format(yesterday), toolbar.subtitle)
        assertEquals("Completed", list().getChildAt(0).text(R.id.text_booking_status))
        // back from another app, the picked day is still the subtitle
        controllers.last().pause().resume()
        assertEquals(DateTimeFormatter.ofPattern("dd MMM yyyy").format(yesterday), toolbar.subtitle)

        list().getChildAt(0).performClick()
        waitFor("its detail") { home.text(R.id.detail_ref).startsWith("#") }
        waitFor("its cost breakdown") { home.shown(R.id.booking_cost_card) }
        assertEquals("Passenger notes: Passenger left an umbrella", home.text(R.id.detail_notes))
    }

    @Test
    fun aPushedOfferOpensAndItsAcceptanceMakesAnUpcomingBooking() {
        val home = startHome()
        // The service is built and created by the test. Its socket must connect before the offer
        // is pushed, and the test destroys it at the end because tearDown does not track it.
        val service = Robolectric.buildService(Cab9DriverService::class.java).create().get()
        waitFor("socket connection") { service.socketManager.isConnected }

        BackendStandIn.offerBooking()
        var intent: android.content.Intent? = null
        waitFor("the offer screen") {
            // nextStartedActivity removes each recorded intent as it reads it, so intents for
            // other activities are skipped until one targets BookingOfferActivity. Robolectric
            // does not start that activity itself, so the test builds it with the caught intent.
            intent = shadowOf(app).nextStartedActivity?.takeIf { it.component?.className == BookingOfferActivity::class.java.name }
            intent != null
        }
        val offer = Robolectric.buildActivity(BookingOfferActivity::class.java, intent).also { controllers += it }.setup().get()
        waitFor("offer details") { offer.requireViewById<TextView>(R.id.title_text).text.startsWith("New booking offer") }
        assertTrue(offer.requireViewById<TextView>(R.id.countdown_text).text.endsWith(" s"))
        // The commission must be a pound sign, digits, a point and exactly two digits.
        assertTrue(Regex("Commission: £\\d+\\.\\d\\d").matches(offer.requireViewById<TextView>(R.id.commission_text).text))
        // The booking count before acceptance, compared after it.
        val before = runBlocking { repository().fetchBookings() }.size
        // Back does not close an unanswered offer.
        offer.onBackPressedDispatcher.onBackPressed()
        assertFalse(offer.isFinishing)
        assertNull(home.homeViewModel.getMobileState()?.activeBooking)

        offer.requireViewById<View>(R.id.accept_button).performClick()
        waitFor("accepted") { offer.isFinishing }
        // Accepting adds exactly one booking.
        assertEquals(before + 1, runBlocking { repository().fetchBookings() }.size)
        // Home reads its state again: the booking on route is the active one (picture-in-picture on leaving).
        waitFor("home's active booking") { home.homeViewModel.getMobileState()?.activeBooking != null }
        service.onDestroy()
    }

    @Test
    fun aRejectionTakesAReasonFromTheSheet() {
        startHome()
        val offerId = BackendStandIn.offerBooking()
        // The pending offer is read back from the api. Its result object is what gets delivered,
        // after the check that it names the offer just created.
        val json = runBlocking { repository().api.sendOfferNotification().body()!!.string() }
        val payload = org.json.JSONObject(json).getJSONObject("result").toString()
        assertTrue(payload.contains(offerId))
        BookingOfferManagerAccess.deliver(app, payload)
        // Built with no intent. The test relies on the offer delivered just before.
        val offer = Robolectric.buildActivity(BookingOfferActivity::class.java).also { controllers += it }.setup().get()
        // The rejection reasons must be loaded before reject is tapped.
        waitFor("reasons loaded") { offer.viewModel.rejectionReasons.value.isNotEmpty() }

        offer.requireViewById<View>(R.id.reject_button).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = offer.supportFragmentManager.findFragmentByTag("rejection_reason_dialog")!!
        val reasons = sheet.requireView().requireViewById<RecyclerView>(R.id.list_rejection_reason)
        // The sheet lists four reasons, and picking the first one finishes the activity.
        waitFor("reasons shown") { reasons.childCount == 4 }
        reasons.getChildAt(0).performClick()
        waitFor("rejected") { offer.isFinishing }
    }

    @Test
    fun aRejectionDispatchRefusesClosesTheSheetAndSaysWhy() {
        startHome()
        // an offer dispatch no longer knows
        BookingOfferManagerAccess.deliver(app, """{"OfferId":"offer-gone","BookingId":"bk-3001","LocalId":9,"Expires":"${
            org.threeten.bp.Instant.now().plusSeconds(60)}","PickupStopSummary":"Heathrow T5"}""")
        val offer = Robolectric.buildActivity(BookingOfferActivity::class.java).also { controllers += it }.setup().get()
        waitFor("reasons loaded") { offer.viewModel.rejectionReasons.value.isNotEmpty() }
        offer.requireViewById<View>(R.id.reject_button).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The ?. lets the lambda return null until the sheet and its list exist.
        val reasons = { offer.supportFragmentManager.findFragmentByTag("rejection_reason_dialog")?.view?.findViewById<RecyclerView>(R.id.list_rejection_reason) }
        waitFor("reasons shown") { reasons()?.childCount == 4 }
        reasons()!!.getChildAt(1).performClick()
        // The refusal text is shown, the sheet closes and the activity stays open.
        waitFor("the refusal") { offer.requireViewById<TextView>(R.id.message_text).text == "Offer not found." }
        waitFor("the sheet closed") { offer.supportFragmentManager.findFragmentByTag("rejection_reason_dialog") == null }
        assertFalse(offer.isFinishing)
    }

    @Test
    fun anOfferThatRunsOutCannotBeAnswered() {
        startHome()
        // An expiry two seconds ahead, so the wait below sees the offer run out during the test.
        val payload = """{"OfferId":"offer-late","BookingId":"bk-3001","LocalId":9,"Expires":"${
            org.threeten.bp.Instant.now().plusSeconds(2)}","PickupStopSummary":"Heathrow T5"}"""
        BookingOfferManagerAccess.deliver(app, payload)
        val offer = Robolectric.buildActivity(BookingOfferActivity::class.java).also { controllers += it }.setup().get()
        waitFor("expired") { offer.requireViewById<TextView>(R.id.message_text).text == app.getString(R.string.msg_offer_expired) }
        assertFalse(offer.requireViewById<View>(R.id.accept_button).isEnabled)
        assertFalse(offer.requireViewById<View>(R.id.reject_button).isEnabled)
        // Back closes an offer that can no longer be answered.
        offer.onBackPressedDispatcher.onBackPressed()
        assertTrue(offer.isFinishing)
    }

    @Test
    fun theRowsPickUpIsRefusedAsInTheDetailThenStartsTheRideAndOffersArrived() {
        val home = startHome()
        val list = home.upcomingTab(2)
        fun tap(row: Int) {
            // Taps the row's own btnStartRide rather than the row, then idles so the result is in
            // place.
            list().getChildAt(row).requireViewById<View>(R.id.btnStartRide).performClick()
            shadowOf(Looper.getMainLooper()).idle()
        }
        // offline: refused, the booking stays as it was
        tap(1)
        // From the row, the refusal comes as a toast where the detail uses a snackbar, with the
        // same err_start_ride_offline text.
        assertEquals(app.getString(R.string.err_start_ride_offline), ShadowToast.getTextOfLatestToast())
        // A booking with no status gives null here and fails the match.
        assertEquals("Acknowledged", runBlocking { repository().getBooking("bk-1002") }.status?.let { app.getString(it.labelResId) })

        // online: tomorrow's booking is too early for dispatch
        goOnlineAt(home, 51.47, -0.45)
        tap(1)
        waitFor("too early") { ShadowToast.getTextOfLatestToast() == app.getString(R.string.msg_start_ride_early) }

        // the one due soon: confirmed, on route, then the row offers Arrived
        tap(0)
        waitFor("start confirmation") { ShadowDialog.getLatestDialog()?.isShowing == true }
        confirmDialog()
        // Status and button label are checked in one wait, since both change with the ride's
        // state.
        waitFor("on route with Arrived") {
            list().getChildAt(0).text(R.id.text_booking_status) == "On route" &&
                list().getChildAt(0).text(R.id.btnStartRide) == app.getString(R.string.bookings_arrived)
        }
        waitFor("the job in progress") { home.homeViewModel.getMobileState()?.activeBooking?.id == "bk-1001" }
        // A second tap on the same button now marks arrival, after which the button is hidden.
        tap(0)
        waitFor("arrived") { list().getChildAt(0).text(R.id.text_booking_status) == "Arrived" }
        assertFalse(list().getChildAt(0).requireViewById<View>(R.id.btnStartRide).isShown)
    }

    @Test
    fun theJobInProgressOpensItsWebPageWhoseStepsCompleteTheRideAndTheAppFollows() {
        // bk-1001 is put on route through the repository before the home activity starts, so the
        // first load already shows it on route.
        runBlocking { repository().updateStatus(BookingState.ON_ROUTE, "bk-1001") }
        val home = startHome()
        val service = Robolectric.buildService(Cab9DriverService::class.java).create().get()
        waitFor("socket connection") { service.socketManager.isConnected }
        val list = home.upcomingTab(2)
        assertEquals("On route", list().getChildAt(0).text(R.id.text_booking_status))

        // the row of the job in progress opens the web job page
        list().getChildAt(0).performClick()
        val nav = (home.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
        // Waits for both the destination and the web controller's binding, since the WebView is
        // read through that binding.
        waitFor("the web job page") { nav.currentDestination?.id == R.id.cab9GoWebFragment && home.goWebController?.binding != null }
        assertEquals("bk-1001", home.goWebController!!.bookingId)

        // the page (as the web view loads it) offers each next step; its form sends it; the app follows the realtime change
        val http = OkHttpClient()
        fun get(url: String) = http.newCall(Request.Builder().url(url).build()).execute().use { it.body!!.string() }
        // OkHttp fetches the page from the URL the WebView last loaded, without rendering it. Each
        // later page is the response to the previous step.
        var page = get(shadowOf(home.goWebController!!.binding!!.webView as android.webkit.WebView).lastLoadedUrl)
        // The steps run in order: arrived, then pob, then completed. After each one, the active
        // booking's status must equal the paired state, and the null pair for completed is met by
        // no active booking or one with no status.
        for ((step, state) in listOf("arrived" to BookingState.ARRIVED, "pob" to BookingState.PASSENGER_ON_BOARD, "completed" to null)) {
            assertTrue(page, page.contains("name='status' value='$step'"))
            page = get(BackendStandIn.baseUrl() + "web/step?token=$token&bookingId=bk-1001&status=$step")
            // The ?.let and == true make the wait fail while the mobile state itself is null, so a
            // missing state never counts as the null pair.
            waitFor("the app at $step") { home.homeViewModel.getMobileState()?.let { it.activeBooking?.status == state } == true }
        }
        // The bookings state must be a SuccessState whose list holds no bk-1001. Any other state
        // keeps the wait going.
        waitFor("the completed ride off the upcoming list") { ((home.homeViewModel.bookingsState.value as? SuccessState)?.data as? List<*>)?.none { (it as BookingListModel).bookingId == "bk-1001" } == true }
        service.onDestroy()
    }

    @Test
    fun anOfferShowsOnlyTheDetailsTheCompanyAllows() {
        // A second sign-in with both company settings off, made before the home screen starts.
        StandInSession.signIn(app, "ShowBookingOfferDestination" to false, "ShowBookingOfferCommission" to false)
        startHome()
        // The payload does name a drop-off and a commission, so their absence on screen comes from
        // the settings rather than from missing data.
        val payload = """{"OfferId":"offer-9","BookingId":"bk-3001","LocalId":9,"Expires":"${org.threeten.bp.Instant.now().plusSeconds(600)}",
            "PickupStopSummary":"Heathrow T5","DropoffStopSummary":"Waterloo Station","DriverCommission":4.5}"""
        BookingOfferManagerAccess.deliver(app, payload)
        val offer = Robolectric.buildActivity(BookingOfferActivity::class.java).also { controllers += it }.setup().get()
        waitFor("offer details") { offer.requireViewById<TextView>(R.id.pickup_address).text == "Heathrow T5" }
        assertFalse(offer.requireViewById<View>(R.id.dropoff_address).isShown)
        assertFalse(offer.requireViewById<View>(R.id.commission_text).isShown)
    }

    /**
     * Joins the text of every TextView under view, depth first, separated by spaces. Other leaves
     * give an empty string, so the result can begin or end with a space.
     */
    private fun allTexts(view: View): String = when (view) {
        is TextView -> view.text.toString()
        is android.view.ViewGroup -> (0 until view.childCount).joinToString(" ") { allTexts(view.getChildAt(it)) }
        else -> ""
    }
}

/** The offer hand-over the realtime channel uses. */
private object BookingOfferManagerAccess {
    /**
     * Hands the JSON straight to BookingOfferManager.deliver, then idles the main looper so
     * whatever the delivery posts has run before the test builds the offer activity.
     */
    fun deliver(app: Application, json: String) {
        com.caltelin.driver.ui.booking.offers.BookingOfferManager.deliver(app, json)
        shadowOf(Looper.getMainLooper()).idle()
    }
}
