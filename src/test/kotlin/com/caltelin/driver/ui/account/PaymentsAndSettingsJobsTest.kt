/*
 * Checks weekly payments, the display mode and app diagnostics, each reached from the account tab
 * of HomeActivity under Robolectric. openFromAccountTab builds the activity and stores its
 * controller, which home() and tearDown then use, so every test must call it before anything else.
 * rows lays a RecyclerView out and returns its children, and texts turns a row into its text, with
 * callers trimming the result. The expected week counts come from weeksIn, worked out in the test
 * from today's date. tearDown also resets the app-wide default night mode, which the dark-mode
 * test changes.
 */
package com.caltelin.driver.ui.account

import android.Manifest
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.os.PowerManager
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import androidx.recyclerview.widget.RecyclerView
import app.di.AppComponent
import backend.BackendStandIn
import com.caltelin.androidApp.Driver.R
import com.caltelin.driver.base.Cab9DriverApp
import com.caltelin.driver.network.ApiEndpoints
import com.caltelin.driver.settings.AppSettings
import com.caltelin.driver.ui.home.HomeActivity
import com.caltelin.driver.testing.StandInSession
import com.google.android.material.card.MaterialCardView
import com.caltelin.driver.di.modules.NetworkModule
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
import org.robolectric.shadows.ShadowSettings
import org.threeten.bp.DayOfWeek
import org.threeten.bp.LocalDate
import org.threeten.bp.ZoneOffset
import org.threeten.bp.temporal.TemporalAdjusters

/** Weekly payments, display mode and diagnostics, reached from the account tab, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class PaymentsAndSettingsJobsTest {
    private lateinit var app: Application
    /**
     * Set by openFromAccountTab and read through home(); stays null if a test fails before that.
     */
    private var controller: ActivityController<HomeActivity>? = null

    companion object {
        @JvmStatic @BeforeClass fun pointAtTheStandIn() = StandInSession.pointAtTheStandIn()

        @JvmStatic @AfterClass fun restoreBaseUrl() = StandInSession.restoreBaseUrl()
    }

    @Before
    fun signIn() {
        app = RuntimeEnvironment.getApplication()
        StandInSession.signIn(app)
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.POST_NOTIFICATIONS)
        // Overlay permission is not set here; each diagnostics test sets it true or false itself.
        shadowOf(app.getSystemService(PowerManager::class.java)).setIgnoringBatteryOptimizations(app.packageName, true)
    }

    @After
    fun tearDown() {
        controller?.pause()?.stop()?.destroy()
        // setDefaultNightMode is static for the whole process, so without this reset the dark mode
        // chosen in one test would carry into the next.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_UNSPECIFIED)
    }

    /**
     * Throws if no activity was built yet, so it is only usable after openFromAccountTab.
     */
    private fun home(): HomeActivity = controller!!.get()

    /**
     * Sends every wait in this class through StandInSession.waitFor with 100 as its middle
     * argument.
     */
    private fun waitFor(what: String, condition: () -> Boolean) = StandInSession.waitFor(what, 100, condition)

    /**
     * RecyclerView binds rows only during layout, so the list is measured at exactly 1080 wide and
     * at most 1920 tall, then laid out; only rows within that height are returned.
     */
    private fun rows(listId: Int): List<View> {
        val list = home().findViewById<RecyclerView>(listId)!!
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, 1920)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    /**
     * Each TextView adds its text and one space, depth-first, so labels "A" and "B" in one row
     * give "A B "; callers trim before an exact comparison.
     */
    private fun texts(view: View): String = when (view) {
        is TextView -> view.text.toString() + " "
        is ViewGroup -> (0 until view.childCount).joinToString("") { texts(view.getChildAt(it)) }
        else -> ""
    }

    /** From the app's start: home, the account tab, then the row titled [row]. */
    private fun openFromAccountTab(row: String) {
        // Each call builds a new activity and replaces the controller, so a test calls it once.
        controller = Robolectric.buildActivity(HomeActivity::class.java).setup()
        home().findViewById<View>(R.id.accountMenuFragment)!!.performClick()
        waitFor("account menu") { home().findViewById<View>(R.id.accountMenuList) != null }
        // first throws if no row's trimmed text equals row.
        rows(R.id.accountMenuList).first { texts(it).trim() == row }.performClick()
    }

    private fun openSettingsRow(row: String) {
        openFromAccountTab("Settings")
        waitFor("settings") { home().findViewById<View>(R.id.settingsMenuList) != null }
        // The settings list is looked up only after the wait sees it inflated.
        rows(R.id.settingsMenuList).first { texts(it).trim() == row }.performClick()
    }

    /** The stand-in's weeks (the last four whole weeks) that touch the month of [day]. */
    private fun weeksIn(day: LocalDate): List<LocalDate> {
        // Monday of the current UTC week; previousOrSame makes it today when today is a Monday.
        val monday = LocalDate.now(ZoneOffset.UTC).with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY))
        val month = day.withDayOfMonth(1)
        // Mondays one to four weeks back, newest first, kept when the Monday is on or before the
        // month's last day and seven days on is after its first; a Monday five days before the 1st
        // is kept, one seven days before is dropped.
        return (1..4L).map { monday.minusWeeks(it) }.filter { !it.isAfter(month.plusMonths(1).minusDays(1)) && it.plusDays(7).isAfter(month) }
    }

    /**
     * Enum name to a three-letter label, so JANUARY becomes "Jan".
     */
    private fun monthLabel(month: LocalDate) = month.month.name.take(3).lowercase().replaceFirstChar { c -> c.uppercase() }

    @Test
    fun weeklyPaymentsListTheChosenMonthsWeeksAndAWeekOpensItsSummaryAndStatement() {
        // The stand-in's weeks are the last four whole weeks; the month of the latest is chosen.
        val monday = LocalDate.now(ZoneOffset.UTC).with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY))
        // First day of the month holding last week's Monday.
        val month = monday.minusWeeks(1).withDayOfMonth(1)
        val weeks = weeksIn(month)

        openFromAccountTab("Weekly payments")
        // Waits for both the month strip view and at least one month row.
        waitFor("month strip") { home().findViewById<View>(R.id.paymentMonthList) != null && rows(R.id.paymentMonthList).isNotEmpty() }
        // In the first days of January the latest whole week ends in last year: one step back.
        if (month.year < LocalDate.now().year) tapYear(R.id.img_btn_previous_month)
        // Picks the month whose label matches, after the year step above when it was needed.
        rows(R.id.paymentMonthList).first { texts(it).trim() == monthLabel(month) }.performClick()
        // The count must match weeksIn and the first row must carry "Week", so a list with the
        // right size but no week text does not pass.
        waitFor("the month's weeks") { rows(R.id.weeklyPaymentList).size == weeks.size && texts(rows(R.id.weeklyPaymentList)[0]).contains("Week") }

        // weeksIn lists Mondays newest first, so the first row is expected to be weeks[0].
        rows(R.id.weeklyPaymentList)[0].performClick()
        waitFor("summary") { home().navController.currentDestination?.id == R.id.paymentSummaryFragment }
        // The text around the statement button must hold "DP-" plus that Monday's ISO date with
        // its dashes removed, yyyyMMdd.
        waitFor("summary texts") { texts(home().findViewById<View>(R.id.btn_view_pdf)!!.parent as View).contains("DP-" + weeks[0].toString().replace("-", "")) }

        home().findViewById<View>(R.id.btn_view_pdf)!!.performClick()
        // peekNextStartedActivity leaves the intent queued, so the next line can still take it and
        // check its type.
        waitFor("statement opened") { shadowOf(app).peekNextStartedActivity()?.action == Intent.ACTION_VIEW }
        assertEquals("application/pdf", shadowOf(app).nextStartedActivity.type)

        // Back on the list, the months are there and a month's weeks fill it again.
        home().onBackPressedDispatcher.onBackPressed()
        // After Back, both the list destination and a filled month strip are required before a
        // month is tapped.
        waitFor("the list again with its months") {
            home().navController.currentDestination?.id == R.id.weeklyPaymentListFragment && rows(R.id.paymentMonthList).isNotEmpty()
        }
        rows(R.id.paymentMonthList).first { texts(it).trim() == monthLabel(month) }.performClick()
        waitFor("the month's weeks after Back") { rows(R.id.weeklyPaymentList).size == weeks.size && texts(rows(R.id.weeklyPaymentList)[0]).contains("Week") }
    }

    /**
     * Clicks the given arrow, idles the main looper so the click's work runs, then returns the
     * year label's text.
     */
    private fun tapYear(arrow: Int): String {
        home().findViewById<View>(arrow)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        return home().findViewById<TextView>(R.id.lbl_payment_year)!!.text.toString()
    }

    @Test
    fun theYearStepsBackToLastYearAndForwardNoFurtherThanThisOne() {
        openFromAccountTab("Weekly payments")
        waitFor("the year") { home().findViewById<View>(R.id.lbl_payment_year) != null }
        val today = LocalDate.now()
        val year = today.year
        // Stepping forward from this year leaves the label on this year.
        assertEquals("$year", tapYear(R.id.img_btn_next_month))
        assertEquals("${year - 1}", tapYear(R.id.img_btn_previous_month))
        // The months and the payments follow the year shown: last year's twelve, December's weeks.
        val december = LocalDate.of(year - 1, 12, 1)
        waitFor("last year's months and December's weeks") {
            // Last year's strip lists all twelve months from December down to January, and the
            // weeks shown are December's.
            rows(R.id.paymentMonthList).map { texts(it).trim() } == (12 downTo 1).map { monthLabel(december.withMonth(it)) } &&
                rows(R.id.weeklyPaymentList).size == weeksIn(december).size
        }
        // A second step back stays on last year.
        assertEquals("${year - 1}", tapYear(R.id.img_btn_previous_month))
        assertEquals("$year", tapYear(R.id.img_btn_next_month))
        waitFor("this year's months and this month's weeks") {
            // This year's strip holds one label per month so far, the current one included:
            // monthValue is 3 in March, so three months.
            rows(R.id.paymentMonthList).size == today.monthValue && rows(R.id.weeklyPaymentList).size == weeksIn(today).size
        }
    }

    @Test
    fun choosingDarkDisplayModeSetsTheNightModeAndKeepsIt() {
        openSettingsRow("Display mode")
        waitFor("display settings") { home().findViewById<View>(R.id.card_display_mode_dark) != null }
        home().findViewById<View>(R.id.card_display_mode_dark)!!.performClick()
        // The wait is on the static default night mode the click sets.
        waitFor("dark mode") { AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES }
        // The same mode is also stored in AppSettings, read through the app's component, so the
        // choice lasts past this screen.
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, (((app as Cab9DriverApp).generatedComponent() as AppComponent).appSettingsProvider.get() as AppSettings).displayMode)
        // The card is looked up again on each check instead of kept from before the mode change.
        waitFor("dark card checked after the screen is made again") {
            home().findViewById<MaterialCardView>(R.id.card_display_mode_dark)?.isChecked == true
        }
        // The auto card is unchecked, so only one mode shows as chosen.
        assertTrue(!home().findViewById<MaterialCardView>(R.id.card_display_mode_auto)!!.isChecked)
    }

    /**
     * Gives null while the view is absent, so a wait keeps going instead of throwing.
     */
    private fun status(id: Int) = home().findViewById<TextView>(id)?.text?.toString()

    @Test
    fun theDiagnosticsScreenRunsEachCheck() {
        // Overlays allowed, for the check that should pass.
        ShadowSettings.setCanDrawOverlays(true)
        // A device whose notifications can be heard (Robolectric starts every stream at volume 0).
        app.getSystemService(android.media.AudioManager::class.java)!!.setStreamVolume(android.media.AudioManager.STREAM_NOTIFICATION, 5, 0)
        openSettingsRow("App diagnostics")
        // Each status label's id mapped to the message it should show once its check passes.
        val results = mapOf(
            R.id.lbl_battery_optimise_status to R.string.status_message_battery_ok,
            R.id.lbl_draw_overlay_status to R.string.status_message_overlay_ok,
            R.id.lbl_internet_status to R.string.status_message_internet_ok,
            R.id.lbl_notification_status to R.string.status_message_notification_ok,
            R.id.lbl_send_test_notification_status to R.string.status_message_test_notification_sent,
            R.id.lbl_sound_status to R.string.status_message_sound_ok,
        )
        // Passes only when all six labels show their messages, in whatever order the checks
        // finish.
        waitFor("every check done") { results.all { (view, message) -> status(view) == app.getString(message) } }
        // Each check's title then reads the plain OK status.
        for (title in listOf(R.id.lbl_battery_optimise_title, R.id.lbl_draw_overlay_title, R.id.lbl_internet_settings_title, R.id.lblNotificationCheckTitle, R.id.lbl_send_test_notification_title, R.id.lbl_sound_settings_title)) {
            assertEquals(app.getString(R.string.status_ok), status(title))
        }
    }

    @Test
    fun aFailedCheckOffersItsFixAndOpensTheSettings() {
        // Overlays denied and the ringer silent, so the overlay and sound checks fail.
        ShadowSettings.setCanDrawOverlays(false)
        app.getSystemService(android.media.AudioManager::class.java)!!.ringerMode = android.media.AudioManager.RINGER_MODE_SILENT
        openSettingsRow("App diagnostics")
        waitFor("overlay and sound checked") {
            status(R.id.lbl_draw_overlay_title) == app.getString(R.string.status_error) && status(R.id.lbl_sound_settings_title) == app.getString(R.string.status_error)
        }
        // A failed check's status label offers the fix action in place of a message.
        assertEquals(app.getString(R.string.action_fix_now), status(R.id.lbl_draw_overlay_status))
        home().findViewById<View>(R.id.lbl_draw_overlay_status)!!.performClick()
        // nextStartedActivity removes the overlay-settings intent, so the next read sees only the
        // sound-settings one.
        assertEquals(android.provider.Settings.ACTION_MANAGE_OVERLAY_PERMISSION, shadowOf(app).nextStartedActivity.action)
        home().findViewById<View>(R.id.lbl_sound_status)!!.performClick()
        assertEquals(android.provider.Settings.ACTION_SOUND_SETTINGS, shadowOf(app).nextStartedActivity.action)
    }
}
