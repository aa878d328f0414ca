/*
 * Exercises HomeActivity after sign-in: going online through the permission and settings chain and
 * the shift end-time picker, the status sheet, and the dispatch bar's loading state. It also
 * covers socket events that raise banners, badges and dialogs, persistent messages, the avatar,
 * and the push token. signIn before each test grants every permission and setting the chain
 * checks, so a test that wants one step to show revokes just that grant first. Socket-driven tests
 * create the driver service, wait for its socket before BackendStandIn pushes events, and destroy
 * the service at the end. Each outcome that arrives asynchronously is polled with waitFor.
 */
package com.caltelin.driver.ui.home

import android.Manifest
import android.app.Application
import android.content.pm.PackageManager
import android.os.Looper
import android.os.PowerManager
import android.provider.Settings
import androidx.appcompat.app.AlertDialog
import android.view.View
import android.widget.TextView
import app.auth2.Authenticated
import app.di.AppComponent
import app.di.ProgressState
import backend.BackendStandIn
import com.caltelin.driver.base.Cab9DriverApp
import com.caltelin.driver.data.repos.UserManager
import com.caltelin.androidApp.Driver.R
import com.caltelin.driver.network.ApiEndpoints
import com.caltelin.driver.services.Cab9DriverService
import com.caltelin.driver.testing.StandInSession
import com.google.android.material.bottomnavigation.BottomNavigationView
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import com.caltelin.driver.testing.StandInSession.waitFor
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSettings
import org.robolectric.shadows.ShadowToast
import app.home.shift.ShiftEndTimePickerDialog
import com.caltelin.driver.data.models.CreateLanraTroBookingRequest
import com.caltelin.driver.ui.messages.PersistentMessageBottomDialogFragment
import java.util.concurrent.TimeUnit

/** The home shell as the app starts it after sign-in, against the backend stand-in on this machine. */
@RunWith(RobolectricTestRunner::class)
class HomeActivityTest {
    private lateinit var app: Application
    private var controller: ActivityController<HomeActivity>? = null

    companion object {
        @JvmStatic @BeforeClass fun pointAtTheStandIn() = StandInSession.pointAtTheStandIn()

        @JvmStatic @AfterClass fun restoreBaseUrl() = StandInSession.restoreBaseUrl()
    }

    @Before
    fun signIn() {
        app = RuntimeEnvironment.getApplication()
        StandInSession.signIn(app)
        // Location, notifications and microphone are granted here, so by default no permission
        // prompt interrupts going online.
        shadowOf(app).grantPermissions(
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.POST_NOTIFICATIONS, Manifest.permission.RECORD_AUDIO,
        )
        // Overlays allowed and battery optimisation ignored clear the settings steps of the chain
        // as well.
        ShadowSettings.setCanDrawOverlays(true)
        shadowOf(app.getSystemService(PowerManager::class.java)).setIgnoringBatteryOptimizations(app.packageName, true)
    }

    @After
    fun tearDown() {
        // Safe calls let a test that failed before startHome skip the lifecycle teardown.
        controller?.pause()?.stop()?.destroy()
    }

    /** The app graph of the Application Robolectric made from the manifest. */
    private fun graph(): AppComponent = (app as Cab9DriverApp).generatedComponent() as AppComponent

    /**
     * Records the controller, so tearDown can finish the activity.
     */
    private fun startHome(): HomeActivity = Robolectric.buildActivity(HomeActivity::class.java).also { controller = it }.setup().get()

    /**
     * Throws if the view is missing, which fails the calling test at that point.
     */
    private fun HomeActivity.text(id: Int): String = findViewById<TextView>(id)!!.text.toString()

    @Test
    fun goingOnlineStartsTheShiftAndShowsTheStatusAndTimer() {
        val home = startHome()
        waitFor("offline status") { home.text(R.id.lblStatus) == "Status: Offline" }
        assertEquals(View.VISIBLE, home.findViewById<View>(R.id.btnStartShift)!!.visibility)

        home.findViewById<View>(R.id.btnStartShift)!!.performClick()
        // With every grant in place, the first dialog is the shift end-time picker; submitting
        // accepts the end time it proposes.
        val picker = ShadowDialog.getLatestDialog()
        picker.findViewById<View>(R.id.btnSubmitShiftEndTime)!!.performClick()

        waitFor("online status") { home.text(R.id.lblStatus) == "Status: Online" }
        // The backend's record of the driver status changes too, not just the label.
        assertEquals("Online", BackendStandIn.driverStatus())
        assertEquals(View.GONE, home.findViewById<View>(R.id.btnStartShift)!!.visibility)
        // TickerStateCollector starts OnlineTimeUpdater, which counts as HH:mm:ss.
        waitFor("online timer") { home.text(R.id.lblOnlineTimer).startsWith("Online for 00:00:0") }
        // The map turns traffic on once the driver is online.
        assertTrue(home.googleMap!!.isTrafficEnabled)
    }

    @Test
    fun theDispatchBarWaitsWhileTheDispatchSettingsLoadBeforeAnyDispatchArea() {
        val home = startHome()
        waitFor("offline status") { home.text(R.id.lblStatus) == "Status: Offline" }
        // Forces the app config model into its loading state directly, and the idle lets the
        // activity observe it.
        home.appConfigViewModel.loadingState.value = ProgressState(true)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(false, home.findViewById<View>(R.id.dispatchButton)!!.isEnabled)
        assertEquals(View.VISIBLE, home.findViewById<View>(R.id.progressBarDispatch)!!.visibility)
    }

    @Test
    fun goingOnlineWalksThePermissionAndSettingsChainFirst() {
        // The microphone is denied and overlays are refused, so the chain has two steps to show
        // before the end-time picker.
        shadowOf(app).denyPermissions(Manifest.permission.RECORD_AUDIO)
        ShadowSettings.setCanDrawOverlays(false)
        val home = startHome()
        waitFor("offline status") { home.text(R.id.lblStatus) == "Status: Offline" }
        home.findViewById<View>(R.id.btnStartShift)!!.performClick()

        // The microphone first: OK asks for it; the answer walks on.
        val mic = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(app.getString(R.string.msg_step_microphone), mic.findViewById<TextView>(android.R.id.message)!!.text.toString())
        mic.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Robolectric does not answer permission requests itself, so the test grants the
        // permission and delivers the result to the activity.
        val request = shadowOf(home).lastRequestedPermission
        assertEquals(Manifest.permission.RECORD_AUDIO, request.requestedPermissions.single())
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        home.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        shadowOf(Looper.getMainLooper()).idle()

        // Then the overlay settings screen; coming back with it allowed leads to the shift end time.
        val overlay = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(app.getString(R.string.msg_step_overlay), overlay.findViewById<TextView>(android.R.id.message)!!.text.toString())
        overlay.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The overlay step opens the system overlay settings for a result; the test allows
        // overlays and returns RESULT_OK.
        val settings = shadowOf(home).nextStartedActivityForResult
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, settings.intent.action)
        ShadowSettings.setCanDrawOverlays(true)
        shadowOf(home).receiveResult(settings.intent, android.app.Activity.RESULT_OK, null)
        shadowOf(Looper.getMainLooper()).idle()

        // Both steps cleared, the next dialog is the end-time picker.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnSubmitShiftEndTime)!!.performClick()
        waitFor("online status") { home.text(R.id.lblStatus) == "Status: Online" }
        assertEquals("Online", BackendStandIn.driverStatus())
    }

    @Test
    fun refusingLocationStopsTheChain() {
        // Location is denied, so it is the first step the chain reports.
        shadowOf(app).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val home = startHome()
        waitFor("offline status") { home.text(R.id.lblStatus) == "Status: Offline" }
        assertEquals(HomeActivity.STEP_LOCATION, home.nextPermissionStep())
        home.findViewById<View>(R.id.btnStartShift)!!.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Refusing ends the attempt: the activity is no longer going online, a toast says why, and
        // the backend stays Offline.
        assertEquals(false, home.goingOnline)
        assertEquals(app.getString(R.string.msg_permission_needed_online), ShadowToast.getTextOfLatestToast())
        assertEquals("Offline", BackendStandIn.driverStatus())
    }

    @Test
    fun theStatusSheetTakesABreakAndRefusesOfflineWhileOnAJob() {
        val home = startHome()
        waitFor("offline status") { home.text(R.id.lblStatus) == "Status: Offline" }
        // Starts a shift with its end four hours ahead, 4 × 3600 seconds, skipping the dialog
        // chain.
        home.homeViewModel.startShift(org.threeten.bp.Instant.now().plusSeconds(4 * 3600))
        waitFor("online status") { home.text(R.id.lblStatus) == "Status: Online" }

        // The same status sheet stays open and is reused for the break, online and offline taps
        // below.
        home.findViewById<View>(R.id.statusLayout)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = ShadowDialog.getLatestDialog()
        sheet.findViewById<View>(R.id.lblStatusBreakLabel)!!.performClick()
        waitFor("break") { home.text(R.id.lblStatus) == "Status: On break" }
        assertEquals("OnBreak", BackendStandIn.driverStatus())
        sheet.findViewById<View>(R.id.lblStatusOnlineLabel)!!.performClick()
        waitFor("back online") { home.text(R.id.lblStatus) == "Status: Online" }

        runBlocking {
            (graph().userManagerProvider.get() as UserManager).driverService.updateBookingByUrl(ApiEndpoints.node("v1.1/driver-api/booking/on-route"), "bk-1001")
        }
        // The activity learns the new state only when the mobile state is read again.
        home.homeViewModel.refreshMobileState()
        waitFor("on job") { home.text(R.id.lblStatus) == "Status: On job" }
        sheet.findViewById<View>(R.id.lblStatusOfflineLabel)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val alert = ShadowDialog.getLatestDialog()
        // Offline is refused with an explanatory alert, and the backend still reports OnJob.
        assertEquals(app.getString(R.string.msg_cannot_go_offline_on_job), alert.findViewById<TextView>(android.R.id.message)!!.text.toString())
        assertEquals("OnJob", BackendStandIn.driverStatus())
    }

    @Test
    fun aCancellationFromDispatchShowsItsBanner() {
        val home = startHome()
        // Two upcoming bookings to start; the cancellation should bring the badge down to one.
        waitFor("upcoming badge") {
            home.findViewById<BottomNavigationView>(R.id.bottom_navigation)!!.getBadge(R.id.nav_upcoming_bookings)?.number == 2
        }
        val service = Robolectric.buildService(Cab9DriverService::class.java).create().get()
        waitFor("socket connection") { service.socketManager.isConnected }

        // A cancellation from dispatch for a booking that is on the upcoming list.
        BackendStandIn.cancelBooking("bk-1001")

        waitFor("cancellation banner") { home.findViewById<View>(R.id.llInAppMessageContainer)!!.visibility == View.VISIBLE }
        assertEquals("Booking cancelled", home.text(R.id.lblAppNotificationTitle))
        // The in-app player records the tone it last played, so the cancellation tone can be
        // checked.
        assertEquals(R.raw.tone_cancel_booking, home.inAppNotificationPlayer.lastTone)
        // The badge change comes from the bookings refresh that the cancellation triggers.
        waitFor("upcoming badge after the refresh") {
            home.findViewById<BottomNavigationView>(R.id.bottom_navigation)!!.getBadge(R.id.nav_upcoming_bookings)?.number == 1
        }
        service.onDestroy()
    }

    @Test
    fun aForcedBreakAChatMessageAndANewBiddingShowWhatTheReceiverGives() {
        val home = startHome()
        home.homeViewModel.startShift(org.threeten.bp.Instant.now().plusSeconds(4 * 3600))
        waitFor("online status") { home.text(R.id.lblStatus) == "Status: Online" }
        val service = Robolectric.buildService(Cab9DriverService::class.java).create().get()
        waitFor("socket connection") { service.socketManager.isConnected }
        val nav = home.findViewById<BottomNavigationView>(R.id.bottom_navigation)!!

        // A forced break: an alert with dispatch's text, and the status read again.
        BackendStandIn.forceBreak()
        // The forced-break alert shows dispatch's text, and the status is then read again as On
        // break.
        waitFor("forced-break alert") {
            ShadowDialog.getLatestDialog()?.findViewById<TextView>(android.R.id.message)?.text?.toString() ==
                app.getString(R.string.event_forced_break_body)
        }
        waitFor("break status") { home.text(R.id.lblStatus) == "Status: On break" }

        // A chat message: the unread badge and a banner with the message.
        BackendStandIn.sendDispatcherMessage("Please call the office")
        // A chat message that arrives away from the chat tab raises its unread badge to one and
        // shows a banner with the text.
        waitFor("chat badge") { nav.getBadge(R.id.nav_chat)?.number == 1 }
        assertEquals("Please call the office", home.text(R.id.lblAppNotificationMsg))
        assertEquals(app.getString(R.string.event_new_message), home.text(R.id.lblAppNotificationTitle))

        // A new bidding: the bids badge, the new-bid banner and its tone.
        BackendStandIn.push("NEW_BIDDING", "{}")
        waitFor("bids badge") { nav.getBadge(R.id.nav_job_pool_bids)?.isVisible == true }
        assertEquals(app.getString(R.string.msg_new_bid_available), home.text(R.id.lblAppNotificationMsg))
        assertEquals(R.raw.tone_new_bid, home.inAppNotificationPlayer.lastTone)
        // Opening the job pool clears its badge.
        nav.selectedItemId = R.id.nav_job_pool_bids
        // Selecting the job pool tab hides its badge.
        waitFor("bids badge cleared") { nav.getBadge(R.id.nav_job_pool_bids)?.isVisible == false }
        service.onDestroy()
    }

    /**
     * Passes when the proposed end lies between 28,500,000 and 28,800,000 ms from now, that is,
     * eight hours less five minutes up to eight hours.
     */
    private fun ShiftEndTimePickerDialog.assertProposesEightHours() {
        val ahead = binding.dateTimePicker.date.time - System.currentTimeMillis()
        assertTrue("$ahead ms ahead", ahead in TimeUnit.HOURS.toMillis(8) - TimeUnit.MINUTES.toMillis(5)..TimeUnit.HOURS.toMillis(8))
    }

    @Test
    fun backOnlineOnTheStatusSheetWhileOfflineRunsTheStartShiftChain() {
        val home = startHome()
        waitFor("offline status") { home.text(R.id.lblStatus) == "Status: Offline" }
        home.findViewById<View>(R.id.statusLayout)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = ShadowDialog.getLatestDialog()
        // Offline there is no shift whose dispatch distance could be set.
        assertEquals(View.GONE, sheet.findViewById<View>(R.id.sliderDispatchSettings)!!.visibility)
        // Choosing online while offline starts the same chain as the start-shift button.
        sheet.findViewById<View>(R.id.lblStatusOnlineLabel)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // Nothing goes to dispatch before the driver picked the end time the picker proposes.
        assertEquals("Offline", BackendStandIn.driverStatus())
        // The picker is found by its fragment tag once the chain reaches it.
        val picker = home.supportFragmentManager.findFragmentByTag(HomeActivity.TAG_SHIFT_END_TIME) as ShiftEndTimePickerDialog
        picker.assertProposesEightHours()
        picker.binding.submitButton.performClick()
        waitFor("online status") { home.text(R.id.lblStatus) == "Status: Online" }
        // The submitted end time is stored on the shift in the mobile state.
        assertTrue(home.homeViewModel.getMobileState()!!.shift!!.estEndTime != null)
    }

    @Test
    fun backOnlineFromABreakOnAShiftWithoutEndAsksTheEndAsStartShiftDoes() {
        val home = startHome()
        waitFor("offline status") { home.text(R.id.lblStatus) == "Status: Offline" }
        // Goes online through the API directly, so the shift has no end time.
        runBlocking { StandInSession.users(app).cab9Repository.driverService.goOnline() }
        home.homeViewModel.refreshMobileState()
        waitFor("online status") { home.text(R.id.lblStatus) == "Status: Online" }
        home.findViewById<View>(R.id.statusLayout)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = ShadowDialog.getLatestDialog()
        sheet.findViewById<View>(R.id.lblStatusBreakLabel)!!.performClick()
        waitFor("break") { home.text(R.id.lblStatus) == "Status: On break" }

        // Returning online from a break on a shift without an end asks for one, as starting a
        // shift does.
        sheet.findViewById<View>(R.id.lblStatusOnlineLabel)!!.performClick()
        waitFor("the end-time picker") { home.supportFragmentManager.findFragmentByTag(HomeActivity.TAG_SHIFT_END_TIME)?.view != null }
        val picker = home.supportFragmentManager.findFragmentByTag(HomeActivity.TAG_SHIFT_END_TIME) as ShiftEndTimePickerDialog
        picker.assertProposesEightHours()
        picker.binding.submitButton.performClick()
        // Polls the mobile state until the shift carries the submitted end.
        waitFor("the shift's end") { home.homeViewModel.getMobileState()?.shift?.estEndTime != null }
        assertEquals("Online", BackendStandIn.driverStatus())
    }

    private fun HomeActivity.persistentSheets() = supportFragmentManager.fragments.filterIsInstance<PersistentMessageBottomDialogFragment>()

    @Test
    fun persistentMessagesShowInOneSheet() {
        val home = startHome()
        val service = Robolectric.buildService(Cab9DriverService::class.java).create().get()
        waitFor("socket connection") { service.socketManager.isConnected }
        BackendStandIn.sendDispatcherMessage("Road closed on High Street", "Persistent")
        // singleOrNull requires exactly one sheet, so the second message must join the sheet
        // already showing.
        waitFor("sheet") { home.persistentSheets().singleOrNull()?.view != null }
        BackendStandIn.sendDispatcherMessage("Airport queue is full", "Persistent")
        waitFor("both in the one sheet") {
            home.persistentSheets().singleOrNull()?.binding?.recyclerViewMessages?.adapter?.itemCount == 2
        }

        // Confirming opens the chat and removes the sheet.
        home.persistentSheets().single().binding.btnConfirm.performClick()
        waitFor("chat open") { home.navController.currentDestination?.id == R.id.nav_chat }
        assertTrue(home.persistentSheets().isEmpty())
        service.onDestroy()
    }

    @Test
    fun aFlagDownRideShowsOnHomeAsTheJobInProgress() {
        val home = startHome()
        home.homeViewModel.startShift(org.threeten.bp.Instant.now().plusSeconds(4 * 3600))
        waitFor("online status") { home.text(R.id.lblStatus) == "Status: Online" }
        val service = Robolectric.buildService(Cab9DriverService::class.java).create().get()
        waitFor("socket connection") { service.socketManager.isConnected }

        // As the flag-down screen asks for it; home then learns of it from dispatch.
        runBlocking {
            StandInSession.users(app).cab9Repository.driverService
                .createLanraTroBooking(CreateLanraTroBookingRequest(51.5007, -0.1246, "Bridge Street, London", true))
        }
        waitFor("on job") { home.text(R.id.lblStatus) == "Status: On job" }
        // Home shows the job-in-progress banner for the new ride.
        waitFor("job banner") { home.findViewById<View>(R.id.jobInProgressBanner)!!.visibility == View.VISIBLE }
        service.onDestroy()
    }

    @Test
    fun theAvatarShowsTheSignedInDriver() {
        // The driver is fetched and set as authenticated before home starts, so the avatar has the
        // driver's details.
        val users = StandInSession.users(app).userManager
        val driver = runBlocking { users.getDriver() }
        users.setAuthState(Authenticated(users.sessionManager.getLoginConfig()!!, driver))
        val home = startHome()
        val avatar = home.findViewById<View>(R.id.imgUserAvatar)!!
        // AvatarUpdater hands the driver's picture and name to BindingAdapters.loadImage.
        waitFor("the driver's avatar") { avatar.contentDescription == "Sam Carter" }
    }

    @Test
    fun aNewBookingWhileAnotherTabShowsOffersTheUpcomingBookings() {
        val home = startHome()
        val nav = home.findViewById<BottomNavigationView>(R.id.bottom_navigation)!!
        // Moves to the account tab first, so the booking arrives while another tab shows.
        nav.selectedItemId = R.id.accountMenuFragment
        waitFor("the account tab") { home.navController.currentDestination?.id == R.id.accountMenuFragment }
        val service = Robolectric.buildService(Cab9DriverService::class.java).create().get()
        waitFor("socket connection") { service.socketManager.isConnected }

        // A new booking event, which raises an alert while another tab shows.
        BackendStandIn.push("NEW_BOOKING", """{"_id":"bk-1003","LocalId":"1003"}""")
        waitFor("the new-booking alert") { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // OK posts the tab to the home model's bottom-navigation state; ActivityStateCollector selects it.
        waitFor("the upcoming bookings") {
            nav.selectedItemId == R.id.nav_upcoming_bookings && home.navController.currentDestination?.id == R.id.nav_upcoming_bookings
        }
        service.onDestroy()
    }

    @Test
    fun theHomeScreenSendsThePushTokenToTheBackend() {
        startHome()
        // The device token the messaging library reports; home must register it with the backend.
        val token = com.google.firebase.messaging.FirebaseMessaging.getInstance().token.result
        // Polls because the token is sent asynchronously after the home screen starts.
        waitFor("the token on the backend") { BackendStandIn.deviceTokens().contains(token) }
    }
}
