package com.caltelin.driver.ui.web

import android.os.Looper
import android.webkit.WebView
import androidx.navigation.fragment.NavHostFragment
import backend.BackendStandIn
import com.caltelin.androidApp.Driver.R
import com.caltelin.driver.ui.login.LoginActivity
import com.caltelin.driver.ui.login.SignupWebFragment
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The welcome screen's web pages (sign-up, privacy policy, terms) open in the app's web page screen. */
@RunWith(RobolectricTestRunner::class)
class WebPagesJobsTest {
    companion object {
        @BeforeClass @JvmStatic
        fun startBackend() {
            System.setProperty("driver.baseUrl", BackendStandIn.start(0))
        }

        @AfterClass @JvmStatic
        fun stopBackend() = BackendStandIn.stop()
    }

    @Test
    fun signUpOpensTheOnboardingPage() {
        val page = open(R.id.btn_signup)
        assertTrue(page is SignupWebFragment)
        assertEquals("https://driver-onboarding.example?company=", loadedUrl(page))
    }

    @Test
    fun privacyLinkOpensThePrivacyPolicy() {
        val page = open(R.id.lbl_privacy_policy)
        assertTrue(page is UrlWebViewFragment)
        assertEquals("https://driverapp.example/privacy-policy", loadedUrl(page))
    }

    @Test
    fun termsLinkOpensTheTerms() {
        val page = open(R.id.lbl_tnc)
        assertTrue(page is UrlWebViewFragment)
        assertEquals("https://driverapp.example/cookie-policy", loadedUrl(page))
    }

    /** Starts the app without a session (the welcome screen) and taps [id]; returns the screen shown then. */
    private fun open(id: Int): BaseWebFragment {
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        activity.findViewById<android.view.View>(id)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_login) as NavHostFragment
        return host.childFragmentManager.primaryNavigationFragment as BaseWebFragment
    }

    private fun loadedUrl(page: BaseWebFragment): String {
        val webView = page.requireView().findViewById<WebView>(R.id.webView)!!
        assertTrue(webView.isShown)
        return shadowOf(webView).lastLoadedUrl
    }
}
