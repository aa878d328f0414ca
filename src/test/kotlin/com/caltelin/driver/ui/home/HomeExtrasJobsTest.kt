/*
 * Drives HomeActivity under Robolectric after StandInSession has signed in, checking the extras
 * around the home screen: the update snackbar, the picture-in-picture panel during a job, the zone
 * list, the shift end picker, the dispatch-distance slider, the job map and the positions sent to
 * the web job page. Each test builds the activity through startHome or Robolectric.buildActivity,
 * which stores the controller so tearDown can close it. Each test then polls the UI with waitFor
 * until the backend's answers have arrived. Tests that need GPS fixes create Cab9DriverService by
 * hand, feed fixes through the shadow LocationManager and destroy the service at the end.
 */
package com.caltelin.driver.ui.home

import android.Manifest
import android.app.Application
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.location.Location
import android.location.LocationManager
import androidx.recyclerview.widget.RecyclerView
import android.os.Looper
import android.os.PowerManager
import android.view.View
import android.widget.TextView
import app.booking.DriverStatus
import app.home.AppUpdateDownloadListener
import app.home.shift.ShiftEndTimePickerDialog
import com.caltelin.androidApp.Driver.R
import com.caltelin.driver.data.repos.UserManager
import com.caltelin.driver.network.ApiEndpoints
import com.caltelin.driver.testing.StandInSession
import com.caltelin.driver.testing.StandInSession.waitFor
import com.google.android.play.core.install.InstallState
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSettings
import org.robolectric.shadows.ShadowToast
import android.content.Intent
import android.net.Uri
import android.webkit.WebMessage
import android.webkit.WebView
import com.caltelin.driver.services.Cab9DriverService
import com.caltelin.driver.ui.booking.offers.BookingOfferActivity
import org.json.JSONObject
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowWebView
import java.text.SimpleDateFormat
import android.os.SystemClock
import android.view.MotionEvent
import com.google.android.material.slider.Slider
import java.util.Date

/** The home shell's extras (update check, picture-in-picture panel, zone overview, shift end time, the web job page's position) from sign-in, against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class HomeExtrasJobsTest {
    /**
     * Set in signIn before every test, so each test gets the fresh Robolectric application.
     */
    private lateinit var app: Application
    /**
     * Holds the activity controller of the running test so tearDown can drive the activity through
     * pause, stop and destroy; it stays null only if a test never builds the activity.
     */
    private var controller: ActivityController<HomeActivity>? = null

    companion object {
        /**
         * JUnit 4 needs class-level hooks to be static, hence JvmStatic; the base URL is switched
         * once for the whole class and switched back in restoreBaseUrl.
         */
        @JvmStatic @BeforeClass fun pointAtTheStandIn() = StandInSession.pointAtTheStandIn()

        @JvmStatic @AfterClass fun restoreBaseUrl() = StandInSession.restoreBaseUrl()
    }

    @Before
    fun signIn() {
        app = RuntimeEnvironment.getApplication()
        // Sign-in must come before the activity is built, because HomeActivity reads the signed-in
        // session while it is set up.
        StandInSession.signIn(app)
        // The permissions are granted up front so the home screen finds location, notification and
        // audio access already given.
        shadowOf(app).grantPermissions(
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.POST_NOTIFICATIONS, Manifest.permission.RECORD_AUDIO,
        )
        // Overlay drawing and the battery-optimisation exemption are reported as granted, so the
        // home screen sees both conditions as already met.
        ShadowSettings.setCanDrawOverlays(true)
        shadowOf(app.getSystemService(PowerManager::class.java)).setIgnoringBatteryOptimizations(app.packageName, true)
    }

    @After
    fun tearDown() {
        // The safe calls make tearDown a no-op when the test built no activity.
        controller?.pause()?.stop()?.destroy()
    }

    /**
     * setup runs create, start, resume and visible in order; the controller is kept in the field
     * before setup so tearDown still finds it.
     */
    private fun startHome(): HomeActivity = Robolectric.buildActivity(HomeActivity::class.java).also { controller = it }.setup().get()

    /**
     * The non-null assertion makes a missing view fail the test at once, instead of returning an
     * empty string.
     */
    private fun HomeActivity.text(id: Int): String = findViewById<TextView>(id)!!.text.toString()

    @Test
    fun aDownloadedUpdateOffersARestart() {
        val home = startHome()
        // Offline status is the first sign that the activity has loaded the driver's state, so
        // later checks do not race the first load.
        waitFor("offline status") { home.text(R.id.lblStatus) == "Status: Offline" }
        // The store stand-in reports no update: nothing is offered.
        assertTrue(home.findViewById<View>(com.google.android.material.R.id.snackbar_text) == null)

        // The listener is fed a hand-built install state whose downloaded and total byte counts
        // match (2048 of 2048), and the snackbar should then carry the update-downloaded message.
        AppUpdateDownloadListener(home).onStateUpdate(object : InstallState() {
            override fun installStatus() = 11
            override fun bytesDownloaded() = 2048L
            override fun totalBytesToDownload() = 2048L
        })
        // Runs the main-looper work posted by the listener, so the snackbar exists before its text
        // is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(app.getString(R.string.msg_update_downloaded), home.text(com.google.android.material.R.id.snackbar_text))
    }

    @Test
    fun leavingTheAppOnAJobShowsThePictureInPicturePanel() {
        // Picture-in-picture is only possible when the package manager reports the feature, so it
        // is enabled before the activity starts.
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE, true)
        val home = startHome()
        waitFor("offline status") { home.text(R.id.lblStatus) == "Status: Offline" }
        // Starts a shift that ends four hours (4 × 3600 s) from now, which takes the driver
        // online.
        home.homeViewModel.startShift(org.threeten.bp.Instant.now().plusSeconds(4 * 3600))
        waitFor("online status") { home.text(R.id.lblStatus) == "Status: Online" }
        // The backend moves booking bk-1001 to on-route through its own API; the app learns of it
        // only through the refreshMobileState call that follows.
        runBlocking {
            (StandInSession.graph(app).userManagerProvider.get() as UserManager).driverService
                .updateBookingByUrl(ApiEndpoints.node("v1.1/driver-api/booking/on-route"), "bk-1001")
        }
        home.homeViewModel.refreshMobileState()
        waitFor("on job") { home.text(R.id.lblStatus) == "Status: On job" }
        waitFor("job banner") { home.findViewById<View>(R.id.jobInProgressBanner)!!.visibility == View.VISIBLE }
        // BookingStateHandler readies the web job page of the active job.
        waitFor("the job's web page") { home.goWebController?.bookingId == "bk-1001" }

        // userLeaving signals that the user is leaving the activity, which should put an active
        // job into picture-in-picture mode.
        controller!!.userLeaving()
        assertTrue(home.isInPictureInPictureMode)
        // The mode-change callback is called directly with a copy of the current configuration, so
        // the activity switches to its PiP layout.
        home.onPictureInPictureModeChanged(true, Configuration(home.resources.configuration))
        assertEquals(View.VISIBLE, home.findViewById<View>(R.id.ll_pip_container)!!.visibility)
        assertEquals(View.GONE, home.findViewById<View>(R.id.bottom_navigation)!!.visibility)
        waitFor("job on the panel") { home.text(R.id.lbl_pip_status) == "ON ROUTE" }
        // The distance on the panel is shown in miles.
        assertTrue(home.text(R.id.lbl_pip_actual_distance).endsWith(" mi"))
    }

    /** The web view's messages to its page (Robolectric's web view has no page to receive them). */
    @Implements(WebView::class)
    class RecordingWebView : ShadowWebView() {
        /**
         * Every message posted to the page is kept in order, together with its target origin at
         * the same index in origins.
         */
        val posted = ArrayList<String>()
        val origins = ArrayList<Uri>()

        /**
         * Replaces WebView.postWebMessage for any web view created while this shadow is
         * configured, so messages are recorded instead of dropped.
         */
        @Implementation
        protected fun postWebMessage(message: WebMessage, targetOrigin: Uri) {
            posted += message.data
            origins += targetOrigin
        }
    }

    @Test
    @Config(shadows = [RecordingWebView::class])
    fun theWebJobPageGetsTheDriversPositionFromEachFix() {
        // Starting home with an accepted booking id opens the web job page of bk-1002 without
        // first going online.
        val intent = Intent(app, HomeActivity::class.java).putExtra(BookingOfferActivity.EXTRA_ACCEPTED_BOOKING_ID, "bk-1002")
        val home = Robolectric.buildActivity(HomeActivity::class.java, intent).also { controller = it }.setup().get()
        waitFor("the web job page", advanceMillis = 50) { home.goWebController?.binding != null }
        // Shadow.extract returns the recording shadow bound to the job page's own WebView, so its
        // lists show exactly what that page received.
        val page = Shadow.extract<RecordingWebView>(home.goWebController!!.binding!!.webView)
        // The tracking service is created by hand because its GPS flow is the source of the fixes;
        // it is destroyed at the end.
        val service = Robolectric.buildService(Cab9DriverService::class.java).create().get()
        val gps = shadowOf(app.getSystemService(LocationManager::class.java)).apply { setProviderEnabled(LocationManager.GPS_PROVIDER, true) }
        val fix = Location(LocationManager.GPS_PROVIDER).apply { latitude = 51.5007; longitude = -0.1246; speed = 8f; bearing = 90f; time = System.currentTimeMillis() }

        // LocationReporter posts each fix of the tracking service's GPS flow to the page.
        waitFor("the position on the page", advanceMillis = 50) {
            // The fix is sent again on each poll, so a fix that arrives before the service listens
            // does not leave the loop waiting for nothing.
            gps.simulateLocation(fix)
            page.posted.any { JSONObject(it).optString("type") == "geoLocation" }
        }
        // Reads the newest geoLocation message; other message types may sit in the same list.
        val data = JSONObject(page.posted.last { JSONObject(it).optString("type") == "geoLocation" }).getJSONObject("data")
        assertEquals(51.5007, data.getDouble("lat"), 1e-9)
        assertEquals(-0.1246, data.getDouble("lon"), 1e-9)
        assertEquals(8.0, data.getDouble("speed"), 1e-9)
        assertEquals(90.0, data.getDouble("bearing"), 1e-9)
        // only the page of the app's own server may read it
        assertEquals(backend.BackendStandIn.baseUrl().removeSuffix("/"), page.origins.last().toString())
        service.onDestroy()
    }

    /**
     * Opens the shift end picker by tapping start shift, sets its date and submits. The cast fails
     * if no fragment carries the TAG_SHIFT_END_TIME tag.
     */
    private fun HomeActivity.pickShiftEnd(end: Date) {
        findViewById<View>(R.id.btnStartShift)!!.performClick()
        val picker = supportFragmentManager.findFragmentByTag(HomeActivity.TAG_SHIFT_END_TIME) as ShiftEndTimePickerDialog
        picker.binding.dateTimePicker.setDefaultDate(end)
        picker.binding.submitButton.performClick()
    }

    @Test
    fun thePickedEndTimeIsTheShiftsEnd() {
        val home = startHome()
        waitFor("offline status") { home.text(R.id.lblStatus) == "Status: Offline" }
        // Three hours ahead (3 × 3,600,000 ms), well past any rounding the picker applies.
        val end = Date(System.currentTimeMillis() + 3 * 3600_000L)
        home.pickShiftEnd(end)
        waitFor("online status") { home.text(R.id.lblStatus) == "Status: Online" }
        // Submitting the picker dismisses it, so its tag no longer finds a fragment.
        assertTrue(home.supportFragmentManager.findFragmentByTag(HomeActivity.TAG_SHIFT_END_TIME) == null)

        home.findViewById<View>(R.id.statusLayout)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The status sheet is a dialog, so it is taken from ShadowDialog's most recent one.
        val sheet = ShadowDialog.getLatestDialog()
        // The sheet shows the end time as hours and minutes in the default time zone, so 3 h from
        // 14:05 must read 17:05.
        assertEquals(SimpleDateFormat("HH:mm").format(end), sheet.findViewById<TextView>(R.id.lblEndShiftTime)!!.text.toString())
    }

    @Test
    fun anEndTimeThatHasPassedIsRefused() {
        val home = startHome()
        waitFor("offline status") { home.text(R.id.lblStatus) == "Status: Offline" }
        // The picker drops the seconds: "now" is already past when it reaches dispatch.
        home.pickShiftEnd(Date())
        // The refusal is a toast with this exact text.
        waitFor("refusal") { ShadowToast.getTextOfLatestToast() == "The shift end time must be in the future." }
        // Status stays offline, so a refused time does not start the shift.
        assertEquals("Status: Offline", home.text(R.id.lblStatus))
    }

    @Test
    fun theMapToggleShowsTheZoneQueuesAroundTheDriver() {
        // The last known fix is set before the activity starts, so the zone request has a position
        // to use.
        val locations = shadowOf(app.getSystemService(LocationManager::class.java))
        locations.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        locations.setLastKnownLocation(LocationManager.GPS_PROVIDER, Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 51.5033; longitude = -0.1196; time = System.currentTimeMillis()
        })
        val home = startHome()
        waitFor("offline status") { home.text(R.id.lblStatus) == "Status: Offline" }

        home.findViewById<View>(R.id.mapToggle)!!.performClick()
        val list = home.findViewById<RecyclerView>(R.id.zoneRecyclerView)!!
        // The adapter count shows the data has arrived; the child count shows the rows are laid
        // out and can be read.
        waitFor("zones") { list.adapter!!.itemCount == 3 && list.childCount == 3 }
        assertEquals(View.VISIBLE, home.findViewById<View>(R.id.view_zonal_overview)!!.visibility)
        assertEquals("Queue", home.text(R.id.zoneLabel2))
        val first = list.getChildAt(0)
        assertEquals("Central", first.findViewById<TextView>(R.id.lblZoneName)!!.text.toString())
        // The first row is the Central zone, with 3 in its queue and 4 as its position.
        assertEquals("3", first.findViewById<TextView>(R.id.lblZoneQueue)!!.text.toString())
        assertEquals("4", first.findViewById<TextView>(R.id.lblZonePosition)!!.text.toString())
        waitFor("last updated") { home.text(R.id.lblZoneUpdated).startsWith("Last updated") }

        // A second tap on the same toggle hides the overview again.
        home.findViewById<View>(R.id.mapToggle)!!.performClick()
        assertEquals(View.GONE, home.findViewById<View>(R.id.view_zonal_overview)!!.visibility)
    }

    @Test
    fun theLocationIconShowsTheJobsAndTheDispatchAreaAroundTheDriver() {
        val home = startHome()
        waitFor("offline status") { home.text(R.id.lblStatus) == "Status: Offline" }
        home.homeViewModel.startShift(org.threeten.bp.Instant.now().plusSeconds(4 * 3600))
        waitFor("online status") { home.text(R.id.lblStatus) == "Status: Online" }
        // Without a known position the mode refuses.
        home.findViewById<View>(R.id.locationIcon)!!.performClick()
        // With no last known fix the tap shows the current-location error toast; advanceMillis
        // moves the clock 100 ms per poll.
        waitFor("no position", advanceMillis = 100) { ShadowToast.getTextOfLatestToast() == app.getString(R.string.err_current_location) }
        // Tapped again with a position, it shows the jobs around it.
        val here = Location(LocationManager.GPS_PROVIDER).apply { latitude = 51.5033; longitude = -0.1196; time = System.currentTimeMillis() }
        shadowOf(app.getSystemService(LocationManager::class.java)).apply {
            setProviderEnabled(LocationManager.GPS_PROVIDER, true)
            setLastKnownLocation(LocationManager.GPS_PROVIDER, here)
        }
        home.findViewById<View>(R.id.locationIcon)!!.performClick()
        // A second tap, now with a fix, fills the markers list with jobs.
        waitFor("jobs", advanceMillis = 100) { !home.markers.isNullOrEmpty() }

        // The driver sets the shift's dispatch distance on the status sheet's slider.
        home.findViewById<View>(R.id.statusLayout)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = ShadowDialog.getLatestDialog()
        val slider = sheet.findViewById<Slider>(R.id.sliderDispatchSettings)!!
        // tapAt computes its x from trackWidth, which is zero until the sheet is laid out.
        waitFor("the slider") { slider.isShown && slider.trackWidth > 0 }
        slider.tapAt(2f)
        // The tap changes the shift's maxDispatchDistance to 2; the sheet label then reads 2.0 mi.
        waitFor("dispatch limit") { home.homeViewModel.getMobileState()?.shift?.maxDispatchDistance == 2f }
        assertEquals("2.0 mi", sheet.findViewById<TextView>(R.id.lblDispatchSettingsValue)!!.text.toString())
        sheet.dismiss()
        home.findViewById<View>(R.id.locationIcon)!!.performClick()
        val map = home.googleMap!!
        waitFor("area and jobs", advanceMillis = 100) { map.polygons.size == 1 && !home.markers.isNullOrEmpty() }
        // The area reaches the dispatch limit (2 miles) around the driver.
        val reach = map.polygons[0].points.map { FloatArray(1).also { d -> Location.distanceBetween(here.latitude, here.longitude, it.latitude, it.longitude, d) }[0] }
        // 2 miles is about 3219 m, so each vertex must lie between 3000 and 3400 m away, which
        // allows for the polygon's approximation.
        assertTrue(reach.all { it in 3000f..3400f })
        // Each job's marker stands at its pick-up and carries the job.
        home.markers!!.forEach { assertEquals(it!!.position, (it.tag as com.caltelin.driver.data.models.JobPoolBidModel).booking.pickupLatLng) }

        // Offline the map is plain: no jobs, no area.
        home.homeViewModel.updateShiftStatus(DriverStatus.OFFLINE)
        waitFor("offline status") { home.text(R.id.lblStatus) == "Status: Offline" }
        // Going offline must remove every marker and polygon from the map object itself, not only
        // the markers list.
        assertTrue(map.markers.isEmpty() && map.polygons.isEmpty())
    }

    @Test
    fun theDriversMarkerFollowsEachFix() {
        val home = startHome()
        waitFor("offline status") { home.text(R.id.lblStatus) == "Status: Offline" }
        home.homeViewModel.startShift(org.threeten.bp.Instant.now().plusSeconds(4 * 3600))
        // The driver's marker is found by its title, the online-status string; singleOrNull gives
        // null when there is none or more than one.
        val driver = { home.googleMap!!.markers.singleOrNull { it.title == app.getString(R.string.status_online) } }
        waitFor("the driver's marker") { driver() != null }
        val service = Robolectric.buildService(Cab9DriverService::class.java).create().get()
        val gps = shadowOf(app.getSystemService(LocationManager::class.java)).apply { setProviderEnabled(LocationManager.GPS_PROVIDER, true) }
        val fix = Location(LocationManager.GPS_PROVIDER).apply { latitude = 51.5308; longitude = -0.1238; time = System.currentTimeMillis() }
        // Each poll sends the fix again until the marker sits exactly at 51.5308, -0.1238.
        waitFor("the marker at the fix", advanceMillis = 50) {
            gps.simulateLocation(fix)
            driver()?.position == com.google.android.gms.maps.model.LatLng(51.5308, -0.1238)
        }
        service.onDestroy()
    }

    /** A tap on the slider's track where [value] lies. */
    private fun Slider.tapAt(value: Float) {
        // Maps the value linearly onto the track past its side padding; for a range of 0 to 5 on a
        // 500 px track, value 2 lands 200 px past the padding.
        val x = trackSidePadding + trackWidth * (value - valueFrom) / (valueTo - valueFrom)
        // The tap is at half the view's height, on the track's line.
        val y = height / 2f
        val down = SystemClock.uptimeMillis()
        dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0))
        // The up event uses the same down time as the down event, 50 ms later and at the same
        // point, so the slider reads a tap at x.
        dispatchTouchEvent(MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_UP, x, y, 0))
    }

    @Test
    fun theDispatchSliderAtZeroClearsTheShiftsOwnDistance() {
        val home = startHome()
        waitFor("offline status") { home.text(R.id.lblStatus) == "Status: Offline" }
        home.homeViewModel.startShift(org.threeten.bp.Instant.now().plusSeconds(4 * 3600))
        // Sets the shift's own distance to 3 through the backend API; refreshMobileState then
        // brings it into the app's state.
        runBlocking { StandInSession.users(app).cab9Repository.driverService.goOnline(maxDispatchDistance = 3f) }
        home.homeViewModel.refreshMobileState()
        waitFor("dispatch limit") { home.homeViewModel.getMobileState()?.shift?.maxDispatchDistance == 3f }

        home.findViewById<View>(R.id.statusLayout)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = ShadowDialog.getLatestDialog()
        val slider = sheet.findViewById<Slider>(R.id.sliderDispatchSettings)!!
        // The slider must both be laid out and show the shift's 3 before the tap, or the test
        // could not tell a change from the starting value.
        waitFor("the slider at the shift's distance") { slider.trackWidth > 0 && slider.value == 3f }
        slider.tapAt(0f)
        // Moving the slider to 0 sets the shift's distance to null instead of to zero, and the
        // label then shows the no-dispatch-limit text.
        waitFor("no own limit") { home.homeViewModel.getMobileState()?.shift?.let { it.maxDispatchDistance == null } == true }
        assertEquals(app.getString(R.string.label_no_dispatch_limit), sheet.findViewById<TextView>(R.id.lblDispatchSettingsValue)!!.text.toString())
    }
}
