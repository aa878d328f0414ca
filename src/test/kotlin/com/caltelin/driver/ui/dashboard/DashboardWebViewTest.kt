package com.caltelin.driver.ui.dashboard

import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import com.caltelin.androidApp.Driver.R
import com.caltelin.driver.data.models.LoginConfig
import com.caltelin.driver.di.modules.NetworkModule
import com.caltelin.driver.network.ApiEndpoints
import com.caltelin.driver.settings.SessionManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The driver portal page: it opens on the base-URL setting's server with the session's token. */
@RunWith(RobolectricTestRunner::class)
class DashboardWebViewTest {
    @After
    fun tearDown() {
        System.clearProperty(ApiEndpoints.PROPERTY)
    }

    @Test
    fun portalOpensWithTheTokenAndIsDestroyedWithTheActivity() {
        val base = backend.BackendStandIn.start(0)
        System.setProperty(ApiEndpoints.PROPERTY, base)
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        val activity = controller.get().apply { setTheme(R.style.Theme_Driver) }
        controller.setup()
        val session = SessionManager(activity.getSharedPreferences("portal", 0), NetworkModule().providesMoshi())
        session.saveLoginConfig(LoginConfig(accessToken = "tok-7"))

        val portal = DashboardWebView(activity, session)
        val webView = portal.binding!!.webView as WebView

        assertEquals(base + "web/driver-portal/app/index.html?token=tok-7", shadowOf(webView).lastLoadedUrl)
        controller.pause().stop().destroy()
        assertNull(portal.binding)
    }
}
