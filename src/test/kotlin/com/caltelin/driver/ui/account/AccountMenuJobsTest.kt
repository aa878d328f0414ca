/*
 * Runs HomeActivity under Robolectric to check the account tab: its rows and their order, the way
 * into settings, the refused logout while the driver is online, and the removal at logout of the
 * device token made by a sign-in through the login screen. The companion's class hooks point the
 * app at BackendStandIn once and restore the base URL at the end, and each test signs in again in
 * signIn. Every test keeps its activity controller in the controller field so tearDown can close
 * it. menuRows and texts read the menu by laying the list out and joining its text.
 */
package com.caltelin.driver.ui.account

import android.Manifest
import android.app.Application
import android.os.Looper
import android.os.PowerManager
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.booking.DriverStatus
import backend.BackendStandIn
import com.caltelin.androidApp.Driver.R
import com.caltelin.driver.ui.home.HomeActivity
import com.caltelin.driver.ui.login.LoginActivity
import com.caltelin.driver.testing.StandInSession
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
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

/** The account tab of the home shell, against the backend stand-in on this machine. */
@RunWith(RobolectricTestRunner::class)
class AccountMenuJobsTest {
    private lateinit var app: Application
    /**
     * Holds the last HomeActivity controller a test built; it stays null if a test fails before
     * building one.
     */
    private var controller: ActivityController<HomeActivity>? = null

    companion object {
        /**
         * Runs once before any test in the class, before any activity is built.
         */
        @JvmStatic @BeforeClass fun pointAtTheStandIn() = StandInSession.pointAtTheStandIn()

        @JvmStatic @AfterClass fun restoreBaseUrl() = StandInSession.restoreBaseUrl()
    }

    @Before
    fun signIn() {
        app = RuntimeEnvironment.getApplication()
        StandInSession.signIn(app)
        // Grants location and notification permissions, allows overlays and reports battery
        // optimisation as ignored for this package before each test.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.POST_NOTIFICATIONS)
        ShadowSettings.setCanDrawOverlays(true)
        shadowOf(app.getSystemService(PowerManager::class.java)).setIgnoringBatteryOptimizations(app.packageName, true)
    }

    @After
    fun tearDown() {
        // With a null controller the whole chain is skipped.
        controller?.pause()?.stop()?.destroy()
    }

    /**
     * A RecyclerView only binds its rows during layout, so the list is measured at exactly 1080
     * wide and at most 1920 tall, then laid out, before children are read; rows that would fall
     * below 1920 are not returned.
     */
    private fun HomeActivity.menuRows(): List<View> {
        val list = findViewById<RecyclerView>(R.id.accountMenuList)!!
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, 1920)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    /**
     * Joins the text of every TextView in the tree depth-first with no separator, so a row with
     * one title TextView and an icon reads as just the title; other views add "".
     */
    private fun texts(view: View): String = when (view) {
        is TextView -> view.text.toString()
        is ViewGroup -> (0 until view.childCount).joinToString("") { texts(view.getChildAt(it)) }
        else -> ""
    }

    /**
     * Clicks the view carrying the account destination's id, then waits until that destination is
     * current and its list is inflated.
     */
    private fun HomeActivity.openAccountTab() {
        findViewById<View>(R.id.accountMenuFragment)!!.performClick()
        waitFor("account menu") { navController.currentDestination?.id == R.id.accountMenuFragment && findViewById<View>(R.id.accountMenuList) != null }
    }

    @Test
    fun theAccountTabShowsTheMenuOpensSettingsAndRefusesLogoutWhileOnShift() {
        val home = Robolectric.buildActivity(HomeActivity::class.java).also { controller = it }.setup().get()
        home.openAccountTab()
        // Any extra, missing or reordered row fails this check.
        assertEquals(listOf("Profile", "Weekly payments", "Booking history", "Driver portal", "Settings", "Feedback", "Logout"), home.menuRows().map { texts(it) })
        assertEquals("Version 7.6.2", home.findViewById<TextView>(R.id.lbl_app_version_name)!!.text.toString())

        // first throws if no row reads exactly "Settings".
        home.menuRows().first { texts(it) == "Settings" }.performClick()
        waitFor("settings") { home.navController.currentDestination?.id == R.id.settingsFragment }

        // Starts a shift that ends 4 * 3600 seconds, four hours, from now; the status changes
        // later, hence the wait.
        home.homeViewModel.startShift(org.threeten.bp.Instant.now().plusSeconds(4 * 3600))
        waitFor("online") { home.homeViewModel.currentState()?.status == DriverStatus.ONLINE }
        home.navController.popBackStack()
        waitFor("account menu again") { home.navController.currentDestination?.id == R.id.accountMenuFragment }
        home.menuRows().first { texts(it) == "Logout" }.performClick()
        // Idles the main looper so the dialog raised by the click is showing before ShadowDialog
        // reads it.
        shadowOf(Looper.getMainLooper()).idle()
        val alert = ShadowDialog.getLatestDialog()
        assertEquals(app.getString(R.string.msg_cannot_logout_on_shift), alert.findViewById<TextView>(android.R.id.message)!!.text.toString())
        // The refused logout left the driver Online on BackendStandIn, and the screen stayed on
        // the account menu.
        assertEquals("Online", BackendStandIn.driverStatus())
        assertEquals(R.id.accountMenuFragment, home.navController.currentDestination?.id)
    }

    /** Signs in through the login screen, as a driver does (this registers the device), and opens the home it leads to. */
    private fun signInThroughTheLoginScreen(): HomeActivity {
        val loginController = Robolectric.buildActivity(LoginActivity::class.java).setup()
        val login = loginController.get()
        // Sets the location-terms flag and the permission-tutorial flag before the first click on
        // the login button; the credentials are filled after that click and the looper idle, then
        // a second click submits them.
        login.appSettings.preferences.edit().putBoolean("prefKeyIsLocationTermsAgreed", true).apply()
        login.appSettings.setPermissionTutorialDone(true)
        login.findViewById<View>(R.id.btn_login)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        login.findViewById<TextView>(R.id.txt_company_code)!!.text = BackendStandIn.COMPANY_CODE
        login.findViewById<TextView>(R.id.txt_username)!!.text = BackendStandIn.USERNAME
        login.findViewById<TextView>(R.id.txt_password)!!.text = BackendStandIn.PASSWORD
        login.findViewById<View>(R.id.btn_login)!!.performClick()
        // nextStartedActivity removes the intent it returns, so the intent is kept the first time
        // it is non-null.
        var next: android.content.Intent? = null
        waitFor("home") { shadowOf(login).nextStartedActivity?.also { next = it } != null }
        // The login activity is closed before home is built, so only the home controller is left
        // for tearDown.
        loginController.pause().stop().destroy()
        // Home gets the intent the login screen started, with whatever it carries.
        return Robolectric.buildActivity(HomeActivity::class.java, next).also { controller = it }.setup().get()
    }

    @Test
    fun logoutUnregistersThisDeviceOnTheBackendWithTheSignedInToken() {
        val home = signInThroughTheLoginScreen()
        // Precondition: the sign-in registered at least one device token.
        assertTrue(BackendStandIn.deviceTokens().isNotEmpty())
        home.openAccountTab()
        home.menuRows().first { texts(it) == "Logout" }.performClick()
        // Passes only once BackendStandIn holds no device token at all.
        waitFor("the device unregistered") { BackendStandIn.deviceTokens().isEmpty() }
    }
}
