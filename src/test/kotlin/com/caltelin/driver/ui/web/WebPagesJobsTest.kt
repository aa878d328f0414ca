package com.caltelin.driver.ui.web

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Looper
import android.view.View
import android.webkit.ValueCallback
import android.webkit.WebView
import androidx.navigation.fragment.NavHostFragment
import backend.BackendStandIn
import com.caltelin.androidApp.Driver.R
import com.caltelin.driver.testing.StandInSession
import com.caltelin.driver.ui.chat.ChatWebViewFragment
import com.caltelin.driver.ui.home.HomeActivity
import com.caltelin.driver.ui.login.LoginActivity
import com.caltelin.driver.ui.login.SignupWebFragment
import org.junit.AfterClass
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetwork

/** The welcome screen's web pages (sign-up, privacy policy, terms) open in the app's web page screen; the chat tab opens the web chat portal. */
@RunWith(RobolectricTestRunner::class)
class WebPagesJobsTest {
    companion object {
        @BeforeClass @JvmStatic
        fun startBackend() {
            // start(0) picks a free port. Its base URL goes into the driver.baseUrl system
            // property before any test builds an activity.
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
        assertEquals("https://driverapp.example/terms-and-conditions", loadedUrl(page))
    }

    @Test
    fun lostConnectionShowsTheErrorAndItsReturnReloadsThePage() {
        val page = open(R.id.lbl_privacy_policy)
        val webView = page.requireView().findViewById<WebView>(R.id.webView)!!
        val error = page.requireView().findViewById<View>(R.id.webErrorView)!!
        val connectivity = shadowOf(page.requireContext().getSystemService(ConnectivityManager::class.java))
        val network = ShadowNetwork.newInstance(1)

        // Going offline: the default network is marked inactive and every registered callback gets
        // onLost. Idling the main looper runs what they posted before the views are checked.
        connectivity.setDefaultNetworkActive(false)
        connectivity.networkCallbacks.forEach { it.onLost(network) }
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(error.isShown)
        assertFalse(webView.isShown)

        // The page is blanked first, so the final URL check proves the reconnect loaded the
        // privacy page again rather than leaving the old load in place.
        webView.loadUrl("about:blank")
        connectivity.setDefaultNetworkActive(true)
        connectivity.networkCallbacks.forEach { it.onAvailable(network) }
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(error.isShown)
        assertEquals("https://driverapp.example/privacy-policy", loadedUrl(page))
    }

    @Test
    fun theChatTabOpensTheWebChatPortalAndAPickedImageReachesItsPage() {
        val app = RuntimeEnvironment.getApplication()
        // The sign-in answer is kept because the chat URL must carry its access token.
        val login = StandInSession.signIn(app)
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val controller = Robolectric.buildActivity(HomeActivity::class.java).setup()
        val home = controller.get()
        home.findViewById<View>(R.id.nav_chat)!!.performClick()
        StandInSession.waitFor("the chat tab") { home.findViewById<View>(R.id.btn_open_web_chat) != null }
        home.findViewById<View>(R.id.btn_open_web_chat)!!.performClick()
        StandInSession.waitFor("the web chat") { home.navController.currentDestination?.id == R.id.chatWebViewFragment }
        val host = home.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        var webView: WebView? = null
        // The primary navigation fragment is a ChatWebViewFragment only once navigation has
        // finished. Until then, the as? cast leaves webView null and the condition false.
        StandInSession.waitFor("the web chat page") {
            webView = (host.childFragmentManager.primaryNavigationFragment as? ChatWebViewFragment)?.view?.findViewById(R.id.webView)
            webView != null
        }
        assertEquals(BackendStandIn.baseUrl() + "web/chat/driver/index.html?token=" + login.accessToken, shadowOf(webView).lastLoadedUrl)

        var answer: Array<Uri>? = null
        // Calls the page's file chooser the way the web view would, with no FileChooserParams and
        // a callback that stores the URIs it receives.
        shadowOf(webView).webChromeClient.onShowFileChooser(webView, ValueCallback { answer = it }, null)
        // The peek leaves the started intent queued, so nextStartedActivityForResult below can
        // take that same intent and answer it.
        StandInSession.waitFor("the picker") { shadowOf(home).peekNextStartedActivityForResult()?.intent?.action == Intent.ACTION_OPEN_DOCUMENT }
        val image = Uri.parse("content://media/external/images/media/8")
        // The picker's answer is RESULT_OK with the image URI as its data, and the callback must
        // then receive exactly that one URI.
        shadowOf(home).receiveResult(shadowOf(home).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(image))
        StandInSession.waitFor("the page's answer") { answer != null }
        assertArrayEquals(arrayOf(image), answer)
        controller.pause().stop().destroy()
    }

    /** Starts the app without a session (the welcome screen) and taps [id]; returns the screen shown then. */
    private fun open(id: Int): BaseWebFragment {
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        // The looper is idled after setup and again after the click, so the posted work, including
        // the navigation, has run before the fragment is read.
        shadowOf(Looper.getMainLooper()).idle()
        activity.findViewById<View>(id)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_login) as NavHostFragment
        return host.childFragmentManager.primaryNavigationFragment as BaseWebFragment
    }

    /**
     * Asserting that the WebView is shown first means a page hidden behind the error view fails
     * here, whatever URL it last loaded.
     */
    private fun loadedUrl(page: BaseWebFragment): String {
        val webView = page.requireView().findViewById<WebView>(R.id.webView)!!
        assertTrue(webView.isShown)
        return shadowOf(webView).lastLoadedUrl
    }
}
