/*
 * Checks the settings menu with and without fingerprint hardware, and how the biometric switch
 * answers the prompt's errors. openSettings builds HomeActivity, stores its controller for
 * tearDown and navigates straight to the settings destination, then idles the main looper instead
 * of polling. rowTitles lays the list out and gives each row's texts joined by spaces, and the
 * tests compare the whole list, so rows must match exactly in count and order.
 */
package com.caltelin.driver.ui.account

import android.Manifest
import android.app.Application
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.biometric.BiometricPrompt
import com.caltelin.androidApp.Driver.R
import com.caltelin.driver.ui.account.settings.BiometricSettingsFragment
import com.caltelin.driver.ui.home.HomeActivity
import com.caltelin.driver.testing.StandInSession
import com.google.android.material.materialswitch.MaterialSwitch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.BeforeClass
import org.junit.AfterClass
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** The settings menu under the home shell, against the backend stand-in on this machine. */
@RunWith(RobolectricTestRunner::class)
class SettingsJobsTest {
    private lateinit var app: Application
    /**
     * Set by openSettings and closed by tearDown; stays null if a test fails first.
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
        // Only permissions are granted here; overlay and battery settings are left as Robolectric
        // starts them.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.POST_NOTIFICATIONS)
    }

    @After
    fun tearDown() {
        controller?.pause()?.stop()?.destroy()
    }

    private fun openSettings(): HomeActivity {
        val home = Robolectric.buildActivity(HomeActivity::class.java).also { controller = it }.setup().get()
        // Goes to settings through the nav controller, not the account tab; idle lets the
        // navigation finish before the list is read.
        home.navController.navigate(R.id.settingsFragment)
        idle()
        return home
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Measures at exactly 1080 wide and at most 1920 tall, then lays out, so the RecyclerView
     * binds its rows; each row's texts are joined with one space.
     */
    private fun HomeActivity.rowTitles(): List<String> {
        val list = findViewById<RecyclerView>(R.id.settingsMenuList)!!
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, 1920)
        return (0 until list.childCount).map { texts(list.getChildAt(it)).joinToString(" ") }
    }

    /**
     * Texts of every TextView in the tree, depth-first; other views add nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun biometricLoginIsHiddenWithoutBiometricHardware() {
        val home = openSettings()
        // Without the fingerprint feature there is no biometric row, so exactly three rows.
        assertEquals(listOf("Display mode", "Choose vehicle", "App diagnostics"), home.rowTitles())
    }

    @Test
    fun withAFingerprintSensorTheBiometricRowOpensTheToggleShowingTheStoredSetting() {
        // Set before openSettings, so the feature is already reported when the activity is built.
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_FINGERPRINT, true)
        val home = openSettings()
        val titles = home.rowTitles()
        assertEquals(listOf("Display mode", "Choose vehicle", "Biometric login", "App diagnostics"), titles)

        val list = home.findViewById<RecyclerView>(R.id.settingsMenuList)!!
        // The row is clicked at its title's index, so the test does not depend on its position.
        list.getChildAt(titles.indexOf("Biometric login")).performClick()
        idle()
        assertEquals(R.id.biometricSettingsFragment, home.navController.currentDestination?.id)
        val switch = home.findViewById<MaterialSwitch>(R.id.switch_enable_biometric)!!
        // The stored setting starts off, so the switch starts unchecked.
        assertFalse(switch.isChecked)
        // the prompt's answers: a failed attempt leaves it open, a lockout ends it and the switch goes back off
        val screen = home.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.primaryNavigationFragment as BiometricSettingsFragment
        // The fragment is taken as the nav host's primary navigation fragment, and onError is
        // called on it directly, so no real BiometricPrompt is shown.
        switch.performClick()
        screen.onError(-1, "Biometric authentication failed!")
        assertTrue(switch.isChecked)
        screen.onError(BiometricPrompt.ERROR_LOCKOUT, "Too many attempts")
        assertFalse(switch.isChecked)
    }
}
