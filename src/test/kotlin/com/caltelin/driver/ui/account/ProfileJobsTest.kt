/*
 * Checks the profile screens and the vehicle choice reached from the account tab of HomeActivity
 * under Robolectric. The @Before signs in through StandInSession, stores the password in
 * SessionManager's preferences, builds the activity into home and opens the account tab, so each
 * test starts on the account menu. The helpers at, text, type and tap wrap a destination check, a
 * text read, setText, and a click followed by a looper idle. Assertions read what BackendStandIn
 * recorded (driver fields, current vehicle, password resets) as well as what the screen shows, and
 * login calls the login service outside the app.
 */
package com.caltelin.driver.ui.account

import android.Manifest
import android.os.Looper
import android.os.PowerManager
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.BackendStandIn
import com.caltelin.androidApp.Driver.R
import com.caltelin.driver.di.modules.NetworkModule
import com.caltelin.driver.settings.SessionManager
import com.caltelin.driver.testing.StandInSession
import com.caltelin.driver.ui.home.HomeActivity
import com.google.android.material.textfield.TextInputLayout
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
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
import android.app.AlertDialog as PlatformDialog
import androidx.appcompat.app.AlertDialog

/** The profile screens and choose vehicle, from the account tab, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class ProfileJobsTest {
    /**
     * Kept for tearDown; home is the activity it built.
     */
    private var controller: ActivityController<HomeActivity>? = null
    private lateinit var home: HomeActivity

    companion object {
        @JvmStatic @BeforeClass fun pointAtTheStandIn() = StandInSession.pointAtTheStandIn()

        @JvmStatic @AfterClass fun restoreBaseUrl() = StandInSession.restoreBaseUrl()
    }

    /**
     * Builds the login service from a new NetworkModule with a plain OkHttpClient, outside the
     * app's graph, and blocks on the call; the change-password test uses it to show the new
     * password is accepted.
     */
    private fun login(password: String) = runBlocking {
        val network = NetworkModule()
        network.providesLoginService(OkHttpClient(), network.providesMoshi()).login(BackendStandIn.COMPANY_CODE, BackendStandIn.USERNAME, password)
    }

    /** Signs in as a log-in leaves the session (token and stored password), then opens home on the account tab. */
    @Before
    fun signInAndOpenTheAccountTab() {
        val app = RuntimeEnvironment.getApplication()
        StandInSession.signIn(app)
        (StandInSession.graph(app).sessionManagerProvider.get() as SessionManager).preferences.edit().putString("prefKeyPassword", BackendStandIn.PASSWORD).commit()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.POST_NOTIFICATIONS)
        ShadowSettings.setCanDrawOverlays(true)
        shadowOf(app.getSystemService(PowerManager::class.java)).setIgnoringBatteryOptimizations(app.packageName, true)
        home = Robolectric.buildActivity(HomeActivity::class.java).also { controller = it }.setup().get()
        home.findViewById<View>(R.id.accountMenuFragment)!!.performClick()
        // layOut runs inside the wait because the list only has rows after layout; the wait passes
        // once there is at least one.
        waitFor("account menu") { home.findViewById<RecyclerView>(R.id.accountMenuList)?.let { layOut(it); it.childCount > 0 } == true }
    }

    @After
    fun tearDown() {
        controller?.pause()?.stop()?.destroy()
    }

    /**
     * Every wait in this class goes through StandInSession.waitFor with 50 as its middle argument.
     */
    private fun waitFor(what: String, condition: () -> Boolean) = StandInSession.waitFor(what, 50, condition)

    /**
     * Fixed measure, exactly 1080 wide and at most 1920 tall, then layout, so a RecyclerView binds
     * the rows that fit.
     */
    private fun layOut(view: View) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        view.layout(0, 0, 1080, 1920)
    }

    /**
     * False when no destination is current.
     */
    private fun at(id: Int) = home.navController.currentDestination?.id == id
    private fun text(id: Int) = home.findViewById<TextView>(id)?.text?.toString()
    /**
     * Replaces the whole text with setText; throws if the view is missing.
     */
    private fun type(id: Int, value: String) = home.findViewById<EditText>(id)!!.setText(value)
    /**
     * Idling the main looper lets work queued by the click run before the next line; work that
     * ends off the main looper still needs waitFor.
     */
    private fun tap(id: Int) {
        home.findViewById<View>(id)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun openProfile() {
        // Index 0 is taken to be the Profile row, the first one in the account menu.
        home.findViewById<RecyclerView>(R.id.accountMenuList)!!.getChildAt(0).performClick()
        // The name is loaded later, so the wait needs the name label filled, not just the profile
        // destination.
        waitFor("profile with the driver") { at(R.id.userProfileFragment) && text(R.id.lbl_profile_name) == "Sam Carter" }
    }

    @Test
    fun theProfileShowsTheDriverFromTheBackend() {
        openProfile()
        assertEquals("sam.carter@demo.example", text(R.id.lbl_profile_info))
    }

    @Test
    fun aboutOpensTheAboutPageInTheWebScreen() {
        openProfile()
        // tap idles the looper, but the about screen and its page still load later, so both are
        // waited for; the page is judged by the web view's last loaded URL.
        tap(R.id.row_about)
        waitFor("about page") { at(R.id.aboutFragment) }
        waitFor("its address") { home.findViewById<android.webkit.WebView>(R.id.webView)?.let { shadowOf(it).lastLoadedUrl } == "https://about.example/" }
    }

    @Test
    fun accountInfoShowsTheBankDetailsAndSavesAnEditedSortCode() {
        openProfile()
        tap(R.id.row_account_info)
        // The bank data loads later, so the wait needs the account number shown.
        waitFor("bank details") { at(R.id.accountInfoFragment) && text(R.id.txtBankAccountNo) == "31926819" }
        assertEquals("Demo Bank", text(R.id.txtBankName))
        // Exactly one tag row after layout.
        waitFor("the tag") { home.findViewById<RecyclerView>(R.id.rvTags)!!.also { layOut(it) }.childCount == 1 }
        // The first click switches the sort-code button into editing, which the Save label shows;
        // the second click, after typing, saves.
        tap(R.id.btnSortCode)
        assertEquals(home.getString(R.string.action_save), text(R.id.btnSortCode))
        type(R.id.txtBankSortCode, "20-00-00")
        tap(R.id.btnSortCode)
        // Passes once the backend holds the new sort code and the profile is current again.
        waitFor("saved and back on the profile") { BackendStandIn.driverField("BankSortCode") == "20-00-00" && at(R.id.userProfileFragment) }
    }

    @Test
    fun updateProfileSavesTheEmailOnTheBackend() {
        openProfile()
        tap(R.id.row_update_profile)
        waitFor("update profile") { at(R.id.updateProfileFragment) && text(R.id.txt_update_email) == "sam.carter@demo.example" }
        type(R.id.txt_update_email, "sam@fleet.example")
        tap(R.id.btn_update_mobile_number)
        waitFor("saved and back") { BackendStandIn.driverField("Email") == "sam@fleet.example" && at(R.id.userProfileFragment) }
        waitFor("the new e-mail on the profile") { text(R.id.lbl_profile_info) == "sam@fleet.example" }
    }

    @Test
    fun updateMobileNumberRefusesANumberThatIsNoneThenSavesTheNewOne() {
        openProfile()
        tap(R.id.row_update_mobile)
        // Reached from the mobile row, the same screen and field hold the mobile number.
        waitFor("update screen on the mobile number") { at(R.id.updateProfileFragment) && text(R.id.txt_update_email) == "+44 7700 900123" }
        type(R.id.txt_update_email, "12ab")
        tap(R.id.btn_update_mobile_number)
        // A value with letters is refused: right after the tap the field shows the stored number
        // again.
        assertEquals("+44 7700 900123", text(R.id.txt_update_email))
        type(R.id.txt_update_email, "07700900456")
        tap(R.id.btn_update_mobile_number)
        waitFor("saved") { BackendStandIn.driverField("Mobile") == "07700900456" }
        waitFor("the new number shown and the button back") {
            text(R.id.lbl_update_mobile) == "07700900456" && home.findViewById<View>(R.id.btn_update_mobile_number)!!.isShown
        }
        // Saving the number left the e-mail on the backend as it was.
        assertEquals("sam.carter@demo.example", BackendStandIn.driverField("Email"))
    }

    @Test
    fun aRefusedEmailInAccountInfoGivesWayToTheOneTheBackendKept() {
        openProfile()
        tap(R.id.row_account_info)
        waitFor("account info") { at(R.id.accountInfoFragment) && text(R.id.txtAccountEmail) == "sam.carter@demo.example" }
        // The first tap opens the e-mail for editing and the second submits the bad address.
        tap(R.id.btnEmail)
        type(R.id.txtAccountEmail, "not-an-address")
        tap(R.id.btnEmail)
        waitFor("the kept e-mail again") { text(R.id.txtAccountEmail) == "sam.carter@demo.example" }
        assertEquals("sam.carter@demo.example", BackendStandIn.driverField("Email"))
        // The refused e-mail changed nothing on the backend and the screen stayed on account info.
        assertTrue(at(R.id.accountInfoFragment))
    }

    @Test
    fun changePasswordChecksTheCurrentOneThenChangesItOnTheBackend() {
        openProfile()
        tap(R.id.row_change_password)
        waitFor("change password") { at(R.id.changePasswordFragment) && home.findViewById<View>(R.id.btnSavePassword) != null }
        assertTrue("the form shows, not an empty state", home.findViewById<View>(R.id.txtCurrentPassword)!!.isShown && home.findViewById<View>(R.id.btnSavePassword)!!.isShown)
        type(R.id.txtCurrentPassword, "wrong-one")
        type(R.id.txtNewPassword, "new-secret")
        type(R.id.txtConfirmPassword, "new-secret")
        tap(R.id.btnSavePassword)
        // The error is read right after tap's idle, with no wait on the backend.
        assertEquals(home.getString(R.string.err_wrong_current_password), home.findViewById<TextInputLayout>(R.id.inputCurrentPassword)!!.error)
        type(R.id.txtCurrentPassword, BackendStandIn.PASSWORD)
        type(R.id.txtNewPassword, "short")
        tap(R.id.btnSavePassword)
        // "short" has five characters and draws the minimum-length error on the new-password
        // field.
        assertEquals(home.getString(R.string.msg_min_password_length), home.findViewById<TextInputLayout>(R.id.inputNewPassword)!!.error)
        type(R.id.txtNewPassword, "new-secret")
        tap(R.id.btnSavePassword)
        waitFor("changed and back") { at(R.id.userProfileFragment) }
        // A direct login with the new password returns a non-empty access token.
        assertEquals(false, login("new-secret").accessToken.isNullOrEmpty())
    }

    @Test
    fun forgotPasswordFromChangePasswordAsksTheBackendForAReset() {
        openProfile()
        tap(R.id.row_change_password)
        waitFor("change password") { at(R.id.changePasswordFragment) && home.findViewById<View>(R.id.btnForgotPassword) != null }
        tap(R.id.btnForgotPassword)
        waitFor("reset password") { at(R.id.resetPasswordFragment2) && home.findViewById<View>(R.id.btn_submit) != null }
        type(R.id.txt_forgot_pwd_username, BackendStandIn.USERNAME)
        tap(R.id.btn_submit)
        // Passes once BackendStandIn has recorded at least one reset request.
        waitFor("the reset asked for") { BackendStandIn.passwordResets().isNotEmpty() }
    }

    private fun openChooseVehicle() {
        // Settings is found by its title view, not by position.
        home.findViewById<RecyclerView>(R.id.accountMenuList)!!.let { l -> (0 until l.childCount).map(l::getChildAt) }
            .first { it.findViewById<TextView>(R.id.lbl_menu_item_title)!!.text == "Settings" }.performClick()
        // The wait needs at least two rows, since row 1 is clicked next.
        waitFor("settings") { at(R.id.settingsFragment) && home.findViewById<RecyclerView>(R.id.settingsMenuList)?.let { layOut(it); it.childCount > 1 } == true }
        // Row 1 is taken to be Choose vehicle, second in the order SettingsJobsTest expects.
        home.findViewById<RecyclerView>(R.id.settingsMenuList)!!.getChildAt(1).performClick()
        // Each call finds the list again and lays it out, so the rows read are current.
        val list = { home.findViewById<RecyclerView>(R.id.vehicleList)?.also { layOut(it) } }
        waitFor("two vehicles") { at(R.id.chooseVehicleFragment) && list()?.childCount == 2 }
        // The current vehicle (veh-1) shows checked.
        assertEquals(listOf(true, false), (0 until 2).map { (list()!!.getChildAt(it) as android.widget.Checkable).isChecked })
        // Picks the second vehicle; both tests that use this helper then read a dialog.
        list()!!.getChildAt(1).performClick()
    }

    @Test
    fun chooseVehicleListsTheVehiclesAndMakesThePickedOneCurrent() {
        openChooseVehicle()
        shadowOf(Looper.getMainLooper()).idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(PlatformDialog.BUTTON_POSITIVE).performClick()
        waitFor("veh-2 current") { BackendStandIn.currentVehicleId() == "veh-2" }
    }

    @Test
    fun onShiftTheVehicleCannotChange() {
        // Starts a shift that ends 3600 seconds, one hour, from now.
        home.homeViewModel.startShift(org.threeten.bp.Instant.now().plusSeconds(3600))
        waitFor("online") { home.homeViewModel.currentStatus() == app.booking.DriverStatus.ONLINE }
        openChooseVehicle()
        shadowOf(Looper.getMainLooper()).idle()
        val alert = ShadowDialog.getLatestDialog() as AlertDialog
        // The dialog holds the online refusal and the backend keeps veh-1 current.
        assertEquals(home.getString(R.string.msg_vehicle_update_not_allowed_online), alert.findViewById<TextView>(android.R.id.message)!!.text.toString())
        assertEquals("veh-1", BackendStandIn.currentVehicleId())
    }
}
