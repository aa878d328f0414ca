package app.auth2

import app.booking.DriverStatus
import app.booking.OnlineChange
import backend.BackendStandIn
import com.caltelin.driver.data.repos.AccountRepositoryImpl
import com.caltelin.driver.data.repos.UserManager
import com.caltelin.driver.di.modules.NetworkModule
import com.caltelin.driver.network.ApiEndpoints
import com.caltelin.driver.network.ApiErrorHandler
import com.caltelin.driver.settings.AppSettings
import com.caltelin.driver.settings.SessionManager
import com.google.firebase.FirebaseApp
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Log-in, device registration and a shift change against the backend stand-in on 127.0.0.1, through the app's network setup. */
@RunWith(RobolectricTestRunner::class)
class LoginWithBackendTest {
    private val context = RuntimeEnvironment.getApplication()
    private lateinit var userManager: UserManager
    private lateinit var driverService: app.api.DriverService

    @Before
    fun setUp() {
        System.setProperty(ApiEndpoints.PROPERTY, BackendStandIn.start(0))
        FirebaseApp.initializeApp(context)
        val network = NetworkModule()
        val moshi = network.providesMoshi()
        val session = SessionManager(context.getSharedPreferences("session", 0), moshi)
        val log = network.providesOkHttpLogInterceptor()
        val inspector = network.providesChuckerInterceptor(context)
        // No authenticator or interceptor on this client, so the login call carries no bearer
        // token.
        val plain = network.providesOkHttpClient(log, inspector, null)
        val authService = network.providesLoginService(plain, moshi)
        // The authenticator and interceptor share the same session as the UserManager below, so a
        // token saved by login is the one later calls send.
        val authClient = network.providesAuthBasedOkHttpClient(
            log, network.providesTokenAuthenticator(authService, session), network.providesAuthInterceptor(session), inspector, null)
        driverService = network.providesNodeService(authClient, moshi)
        // The change-password service uses the authenticated client, while the login service stays
        // on the plain one.
        userManager = UserManager(authService, driverService, network.providesChangePasswordService(authClient, moshi), session,
            AppSettings(context.getSharedPreferences("settings", 0)), ApiErrorHandler(context))
    }

    @After
    fun tearDown() {
        BackendStandIn.stop()
        System.clearProperty(ApiEndpoints.PROPERTY)
        ApiEndpoints.reset()
    }

    @Test
    fun logsInRegistersTheDeviceAndGoesOnline() = runBlocking {
        // The object is built and then invoked at once through its invoke operator.
        LoginWithDeviceRegistration(BackendStandIn.USERNAME, BackendStandIn.PASSWORD, userManager, BackendStandIn.COMPANY_CODE, false)()

        val state = userManager.userState.value
        // The assertion message includes the state and the exception text, so a failed login shows
        // the server's reason.
        assertTrue("$state ${(state as? Unauthenticated)?.exception?.message}", state is Authenticated)
        assertEquals(BackendStandIn.DRIVER_ID, (state as Authenticated).driver.id)
        assertEquals(BackendStandIn.DRIVER_ID, userManager.sessionManager.getUserId())
        assertTrue(userManager.sessionManager.getAccessToken().isNotEmpty())

        val change = AccountRepositoryImpl(driverService).updateShiftStatus(DriverStatus.ONLINE)
        assertTrue(change is OnlineChange)
        assertEquals("Online", BackendStandIn.driverStatus())
    }

    @Test
    fun wrongPasswordLeavesTheDriverLoggedOutWithTheServersMessage() = runBlocking {
        LoginWithDeviceRegistration(BackendStandIn.USERNAME, "wrong", userManager, BackendStandIn.COMPANY_CODE, false)()

        // The cast fails the test outright if the state is anything but Unauthenticated.
        val state = userManager.userState.value as Unauthenticated
        assertTrue(state.exception.message!!.isNotBlank())
        // An empty token means login stored nothing in the session.
        assertEquals("", userManager.sessionManager.getAccessToken())
    }
}
