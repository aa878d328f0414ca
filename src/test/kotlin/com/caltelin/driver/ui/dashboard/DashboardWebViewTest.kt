/*
 * Checks that the driver portal page loads from the server named by the ApiEndpoints.PROPERTY
 * system property, with the session's access token in its query. The first test builds the portal
 * on a bare activity; the second reaches it through HomeActivity's account menu. The companion
 * points that property at BackendStandIn for the class and restores it after. The second test also
 * answers the page's file chooser through the activity-result path and checks that the picked URI
 * comes back to the page's callback.
 */
package com.caltelin.driver.ui.dashboard

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.webkit.ValueCallback
import android.webkit.WebView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.caltelin.androidApp.Driver.R
import com.caltelin.driver.data.models.LoginConfig
import com.caltelin.driver.di.modules.NetworkModule
import com.caltelin.driver.network.ApiEndpoints
import com.caltelin.driver.settings.SessionManager
import com.caltelin.driver.testing.StandInSession
import com.caltelin.driver.testing.StandInSession.waitFor
import com.caltelin.driver.ui.home.HomeActivity
import org.junit.AfterClass
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The driver portal page: it opens on the base-URL setting's server with the session's token. */
@RunWith(RobolectricTestRunner::class)
class DashboardWebViewTest {
    companion object {
        @JvmStatic @BeforeClass fun pointAtTheStandIn() = StandInSession.pointAtTheStandIn()

        @JvmStatic @AfterClass fun restoreBaseUrl() = StandInSession.restoreBaseUrl()
    }

    @Test
    fun portalOpensWithTheTokenAndIsDestroyedWithTheActivity() {
        // The configured server address; the portal path is appended to it directly.
        val base = System.getProperty(ApiEndpoints.PROPERTY)
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        // The theme is set before setup, so the views made during creation use the app theme.
        val activity = controller.get().apply { setTheme(R.style.Theme_Driver) }
        controller.setup()
        // A session kept in its own "portal" preferences file, serialised with the app's Moshi
        // instance, holding only the token this test sets.
        val session = SessionManager(activity.getSharedPreferences("portal", 0), NetworkModule().providesMoshi())
        session.saveLoginConfig(LoginConfig(accessToken = "tok-7"))

        // Built straight on the activity, the portal loads its page as soon as it is constructed.
        val portal = DashboardWebView(activity, session)
        val webView = portal.binding!!.webView as WebView

        // The loaded URL is the base, the portal path and token=tok-7 from the saved login config.
        assertEquals(base + "web/driver-portal/app/index.html?token=tok-7", shadowOf(webView).lastLoadedUrl)
        controller.pause().stop().destroy()
        // Destroying the activity clears the portal's binding, so it follows the activity's
        // lifecycle.
        assertNull(portal.binding)
    }

    @Test
    fun theAccountMenuOpensThePortalAndAPickedImageReachesItsUpload() {
        val app = RuntimeEnvironment.getApplication()
        // Returns the login whose access token the portal URL must carry.
        val login = StandInSession.signIn(app)
        // Location is granted because HomeActivity asks for it; camera and media are needed for
        // the file chooser.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES)
        val controller = Robolectric.buildActivity(HomeActivity::class.java).setup()
        val home = controller.get()
        home.findViewById<View>(R.id.accountMenuFragment)!!.performClick()
        waitFor("account menu") { home.findViewById<View>(R.id.accountMenuList) != null }
        val list = home.findViewById<RecyclerView>(R.id.accountMenuList)!!
        // The height is AT_MOST, so the menu list sizes to its rows instead of filling the screen.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, 1920)
        (0 until list.childCount).map { list.getChildAt(it) }.first { texts(it) == "Driver portal" }.performClick()
        waitFor("the portal") { home.navController.currentDestination?.id == R.id.newDashboardWebViewFragment }

        val host = home.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        // Polls until the current destination's view holds its WebView.
        val webView = waitForWebView { host.childFragmentManager.primaryNavigationFragment as? NewDashboardWebViewFragment }
        assertEquals(System.getProperty(ApiEndpoints.PROPERTY) + "web/driver-portal/app/index.html?token=" + login.accessToken,
            shadowOf(webView).lastLoadedUrl)

        // the page's file input: the picker opens, and the picked image is the page's answer
        var answer: Array<Uri>? = null
        // Calls the page's file-chooser hook directly. The callback stores whatever URIs the app
        // answers with; the params argument is null.
        shadowOf(webView).webChromeClient.onShowFileChooser(webView, ValueCallback { answer = it }, null)
        // The chooser starts an ACTION_OPEN_DOCUMENT request for a result.
        waitFor("the picker") { shadowOf(home).peekNextStartedActivityForResult()?.intent?.action == Intent.ACTION_OPEN_DOCUMENT }
        val picker = shadowOf(home).nextStartedActivityForResult
        val image = Uri.parse("content://media/external/images/media/7")
        // Answers with a single URI in the intent's data.
        shadowOf(home).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(image))
        waitFor("the page's answer") { answer != null }
        // The callback gets an array holding exactly that one URI.
        assertArrayEquals(arrayOf(image), answer)
        controller.pause().stop().destroy()
    }

    /**
     * Polls the supplied fragment until its view holds R.id.webView, then returns that WebView.
     * waitFor ends the test if it never appears.
     */
    private fun waitForWebView(fragment: () -> androidx.fragment.app.Fragment?): WebView {
        var webView: WebView? = null
        waitFor("the portal page") { webView = fragment()?.view?.findViewById(R.id.webView); webView != null }
        return webView!!
    }

    /**
     * Joins the text of every TextView under the view depth first, with no separator. Other leaf
     * views add nothing.
     */
    private fun texts(view: View): String = when (view) {
        is TextView -> view.text.toString()
        is ViewGroup -> (0 until view.childCount).joinToString("") { texts(view.getChildAt(it)) }
        else -> ""
    }
}
