package com.caltelin.driver.testing

import android.app.Application
import android.os.Looper
import androidx.work.impl.WorkManagerImpl
import app.di.AppComponent
import backend.BackendStandIn
import com.caltelin.driver.base.Cab9DriverApp
import com.caltelin.driver.data.models.LoginConfig
import com.caltelin.driver.di.modules.NetworkModule
import com.caltelin.driver.di.user.UserComponentManager
import com.caltelin.driver.network.ApiEndpoints
import com.caltelin.driver.settings.SessionManager
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** What the jobs tests share: the app pointed at the backend stand-in on this machine, its seeded driver signed in. */
object StandInSession {
    private var previousBaseUrl: String? = null

    /** From @BeforeClass: the base-URL setting points at the stand-in before Robolectric makes the Application (its graph reads it). */
    fun pointAtTheStandIn() {
        previousBaseUrl = System.getProperty(ApiEndpoints.PROPERTY)
        System.setProperty(ApiEndpoints.PROPERTY, BackendStandIn.start(0))
    }

    fun restoreBaseUrl() {
        previousBaseUrl?.let { System.setProperty(ApiEndpoints.PROPERTY, it) } ?: System.clearProperty(ApiEndpoints.PROPERTY)
        ApiEndpoints.reset()
    }

    /**
     * Resets the stand-in, gives its company the [company] settings (name to value), and stores its seeded
     * driver's login as the app's session; returns that login.
     */
    fun signIn(app: Application, vararg company: Pair<String, Any?>): LoginConfig {
        BackendStandIn.reset()
        company.forEach { (name, value) -> BackendStandIn.setCompanySetting(name, value) }
        ApiEndpoints.reset()
        val network = NetworkModule()
        val login = runBlocking {
            network.providesLoginService(OkHttpClient(), network.providesMoshi())
                .login(BackendStandIn.COMPANY_CODE, BackendStandIn.USERNAME, BackendStandIn.PASSWORD)
        }
        (graph(app).sessionManagerProvider.get() as SessionManager).saveLoginConfig(login)
        freshWorkManager()
        return login
    }

    /**
     * WorkManager keeps one instance per process, made with the first test's Application: its work is
     * cancelled (an earlier test's token upload would retry against this test's backend) and this
     * test's app makes its own.
     */
    @JvmStatic
    fun freshWorkManager() {
        for (field in listOf("sDefaultInstance", "sDelegatedInstance")) {
            val f = WorkManagerImpl::class.java.getDeclaredField(field).apply { isAccessible = true }
            (f.get(null) as WorkManagerImpl?)?.cancelAllWork()
            f.set(null, null)
        }
    }

    fun graph(app: Application) = (app as Cab9DriverApp).generatedComponent() as AppComponent

    fun users(app: Application) = graph(app).userComponentManagerProvider.get() as UserComponentManager

    /**
     * Runs the main looper until [condition] holds; the machine may be loaded, so it waits up to 30 s.
     * With [advanceMillis], each turn also moves the looper's clock on, so delayed work and layout frames run.
     */
    fun waitFor(what: String, advanceMillis: Long = 0, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        val looper = shadowOf(Looper.getMainLooper())
        while (System.currentTimeMillis() < end) {
            if (advanceMillis > 0) looper.idleFor(Duration.ofMillis(advanceMillis)) else looper.idle()
            if (runCatching(condition).getOrDefault(false)) return
            Thread.sleep(25)
        }
        throw AssertionError("timed out waiting for $what")
    }
}
