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
import org.threeten.bp.DayOfWeek
import org.threeten.bp.LocalDate
import org.threeten.bp.ZoneOffset
import org.threeten.bp.temporal.TemporalAdjusters

/** Weekly payments, display mode and diagnostics, reached from the account tab, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class PaymentsAndSettingsJobsTest {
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
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.POST_NOTIFICATIONS)
        shadowOf(app.getSystemService(PowerManager::class.java)).setIgnoringBatteryOptimizations(app.packageName, true)
    }

    @After
    fun tearDown() {
        controller?.pause()?.stop()?.destroy()
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_UNSPECIFIED)
    }

    private fun home(): HomeActivity = controller!!.get()

    private fun waitFor(what: String, condition: () -> Boolean) = StandInSession.waitFor(what, 100, condition)

    private fun rows(listId: Int): List<View> {
        val list = home().findViewById<RecyclerView>(listId)!!
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, 1920)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    private fun texts(view: View): String = when (view) {
        is TextView -> view.text.toString() + " "
        is ViewGroup -> (0 until view.childCount).joinToString("") { texts(view.getChildAt(it)) }
        else -> ""
    }

    /** From the app's start: home, the account tab, then the row titled [row]. */
    private fun openFromAccountTab(row: String) {
        controller = Robolectric.buildActivity(HomeActivity::class.java).setup()
        home().findViewById<View>(R.id.accountMenuFragment)!!.performClick()
        waitFor("account menu") { home().findViewById<View>(R.id.accountMenuList) != null }
        rows(R.id.accountMenuList).first { texts(it).trim() == row }.performClick()
    }

    private fun openSettingsRow(row: String) {
        openFromAccountTab("Settings")
        waitFor("settings") { home().findViewById<View>(R.id.settingsMenuList) != null }
        rows(R.id.settingsMenuList).first { texts(it).trim() == row }.performClick()
    }

    @Test
    fun weeklyPaymentsListTheChosenMonthsWeeksAndAWeekOpensItsSummaryAndStatement() {
        // The stand-in's weeks are the last four whole weeks; the month of the latest is chosen.
        val monday = LocalDate.now(ZoneOffset.UTC).with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY))
        val month = monday.minusWeeks(1).withDayOfMonth(1)
        val weeks = (1..4L).map { monday.minusWeeks(it) }.filter { !it.isAfter(month.plusMonths(1).minusDays(1)) && it.plusDays(7).isAfter(month) }

        openFromAccountTab("Weekly payments")
        waitFor("month strip") { home().findViewById<View>(R.id.paymentMonthList) != null && rows(R.id.paymentMonthList).isNotEmpty() }
        // In the first days of January the latest whole week ends in last year: one step back.
        if (month.year < LocalDate.now().year) tapYear(R.id.img_btn_previous_month)
        rows(R.id.paymentMonthList).first { texts(it).trim() == month.month.name.take(3).lowercase().replaceFirstChar { c -> c.uppercase() } }.performClick()
        waitFor("the month's weeks") { rows(R.id.weeklyPaymentList).size == weeks.size && texts(rows(R.id.weeklyPaymentList)[0]).contains("Week") }

        rows(R.id.weeklyPaymentList)[0].performClick()
        waitFor("summary") { home().navController.currentDestination?.id == R.id.paymentSummaryFragment }
        waitFor("summary texts") { texts(home().findViewById<View>(R.id.btn_view_pdf)!!.parent as View).contains("DP-" + weeks[0].toString().replace("-", "")) }

        home().findViewById<View>(R.id.btn_view_pdf)!!.performClick()
        waitFor("statement opened") { shadowOf(app).peekNextStartedActivity()?.action == Intent.ACTION_VIEW }
        assertEquals("application/pdf", shadowOf(app).nextStartedActivity.type)
    }

    private fun tapYear(arrow: Int): String {
        home().findViewById<View>(arrow)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        return home().findViewById<TextView>(R.id.lbl_payment_year)!!.text.toString()
    }

    @Test
    fun theYearStepsBackToLastYearAndForwardNoFurtherThanThisOne() {
        openFromAccountTab("Weekly payments")
        waitFor("the year") { home().findViewById<View>(R.id.lbl_payment_year) != null }
        val year = LocalDate.now().year
        assertEquals("$year", tapYear(R.id.img_btn_next_month))
        assertEquals("${year - 1}", tapYear(R.id.img_btn_previous_month))
        assertEquals("${year - 1}", tapYear(R.id.img_btn_previous_month))
        assertEquals("$year", tapYear(R.id.img_btn_next_month))
    }

    @Test
    fun choosingDarkDisplayModeSetsTheNightModeAndKeepsIt() {
        openSettingsRow("Display mode")
        waitFor("display settings") { home().findViewById<View>(R.id.card_display_mode_dark) != null }
        home().findViewById<View>(R.id.card_display_mode_dark)!!.performClick()
        waitFor("dark mode") { AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES }
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, (((app as Cab9DriverApp).generatedComponent() as AppComponent).appSettingsProvider.get() as AppSettings).displayMode)
        waitFor("dark card checked after the screen is made again") {
            home().findViewById<MaterialCardView>(R.id.card_display_mode_dark)?.isChecked == true
        }
        assertTrue(!home().findViewById<MaterialCardView>(R.id.card_display_mode_auto)!!.isChecked)
    }

    @Test
    fun theDiagnosticsScreenShowsItsChecksAndTheBatteryResult() {
        openSettingsRow("App diagnostics")
        waitFor("battery check done") { home().findViewById<TextView>(R.id.lbl_battery_optimise_title)?.text == app.getString(R.string.status_ok) }
        assertEquals(app.getString(R.string.status_message_battery_ok), home().findViewById<TextView>(R.id.lbl_battery_optimise_status)!!.text.toString())
        for (title in listOf(R.string.title_check_draw_overlay, R.string.title_check_internet, R.string.title_check_notification, R.string.title_send_test_notification, R.string.title_check_sound)) {
            assertTrue(texts(home().findViewById<View>(R.id.lbl_sound_settings_title)!!.parent as View).contains(app.getString(title)))
        }
    }
}
