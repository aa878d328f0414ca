/*
 * Tests a NodeService built through NetworkModule against a MockWebServer whose dispatcher answers
 * by path and by Authorization header. setUp starts the server, stores a session holding an
 * expired token, points ApiEndpoints at the server and keeps the AuthInterceptor it builds. Each
 * test then calls the service and reads the recorded requests in the order they arrived, or checks
 * the interceptor's flow. The two token fields are read by the dispatcher on every request, so a
 * test can change them before its calls to alter what a login returns and which bearer token
 * passes.
 */
package app.auth

import com.caltelin.driver.data.models.LoginConfig
import com.caltelin.driver.di.modules.NetworkModule
import com.caltelin.driver.network.ApiEndpoints
import com.caltelin.driver.settings.SessionManager
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The authenticated client against a local server: stored credentials are attached, a 401 logs
 * in again with the stored credentials and retries, and a 409 raises the device-rejected flag.
 */
@RunWith(RobolectricTestRunner::class)
class AuthClientTest {
    private val server = MockWebServer()
    private val network = NetworkModule()
    private lateinit var session: SessionManager
    private lateinit var interceptor: AuthInterceptor
    /**
     * Returned as access_token by every /Token request; it starts equal to acceptedToken, so a
     * normal login yields a token the server accepts.
     */
    private var issuedToken = "fresh-token"
    /**
     * The one bearer token that gets past the 401 branch of the dispatcher.
     */
    private var acceptedToken = "fresh-token"

    @Before
    fun setUp() {
        // The branches are checked in order: /Token and device paths are answered before the
        // header check, so a login or device call never gets 401. Only vehicles and booking
        // details sit behind the token check.
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse = when {
                request.path == "/Token" -> MockResponse().setBody("""{"access_token":"$issuedToken","token_type":"bearer"}""")
                // The device path answers 409 whatever the header, so the conflict test can show
                // that this call leaves the flag down.
                request.path!!.startsWith("/v1.1/driver-api/device") -> MockResponse().setResponseCode(409)
                request.getHeader("Authorization") != "Bearer $acceptedToken" -> MockResponse().setResponseCode(401)
                request.path == "/v1.1/driver-api/vehicles" -> MockResponse().setBody("""[{"Id":"v1","Registration":"AB12 CDE"}]""")
                request.path!!.startsWith("/v1.1/driver-api/booking/details") -> MockResponse().setResponseCode(409)
                else -> MockResponse().setResponseCode(404)
            }
        }
        // Port 0 lets the system pick a free port; server.url("/") then gives the address actually
        // used.
        server.start(java.net.InetAddress.getByName("127.0.0.1"), 0)
        // The property is set before ApiEndpoints.configure runs below, and tearDown clears it and
        // resets ApiEndpoints again.
        System.setProperty(ApiEndpoints.PROPERTY, server.url("/").toString())
        val context = RuntimeEnvironment.getApplication()
        val moshi = network.providesMoshi()
        session = SessionManager(context.getSharedPreferences("session", 0), moshi)
        // These values are what the assertions check: "expired-token" is sent first,
        // ACME/driver1/secret go into the login, and "install-1" is sent as the installation
        // header.
        session.saveSession("ACME", "driver1", "secret", LoginConfig(accessToken = "expired-token"),
            moshi.adapter(com.caltelin.driver.data.models.Driver::class.java).fromJson("""{"_id":"d1"}""")!!, "fcm", "install-1", "dev-1")
        ApiEndpoints.configure(context)
        // Kept in a field so the conflict test can read the deviceTokenRejectedFlow of the same
        // instance the client uses.
        interceptor = network.providesAuthInterceptor(session)
    }

    @After
    fun tearDown() {
        server.shutdown()
        System.clearProperty(ApiEndpoints.PROPERTY)
        ApiEndpoints.reset()
    }

    /**
     * The plain client backs the login service that the token authenticator uses. The auth client
     * adds the authenticator and the stored interceptor, and the returned service runs on the auth
     * client.
     */
    private fun driverService() = network.run {
        val log = providesOkHttpLogInterceptor()
        val plain = providesOkHttpClient(log, providesChuckerInterceptor(RuntimeEnvironment.getApplication()), null)
        val authenticator = providesTokenAuthenticator(providesLoginService(plain, providesMoshi()), session)
        val authClient = providesAuthBasedOkHttpClient(log, authenticator, interceptor, providesChuckerInterceptor(RuntimeEnvironment.getApplication()), null)
        providesNodeService(authClient, providesMoshi())
    }

    @Test
    fun unauthorisedCallLogsInAgainAndRetries() = runBlocking {
        // Trace: GET vehicles with "expired-token" gets 401, the authenticator posts /Token and
        // gets "fresh-token", and the retry with it reaches the vehicles branch.
        val vehicles = driverService().getVehicles()

        assertEquals("AB12 CDE", vehicles.single().regNo)
        val first = server.takeRequest()
        assertEquals("Bearer expired-token", first.getHeader("Authorization"))
        assertEquals("install-1", first.getHeader("firebaseInstallationId"))
        val login = server.takeRequest()
        assertEquals("/Token", login.path)
        assertEquals("ACME", login.getHeader("X-Tenant"))
        // The login is a form body built from the stored user name and password.
        assertEquals("username=driver1&password=secret&grant_type=password", login.body.readUtf8())
        assertEquals("Bearer fresh-token", server.takeRequest().getHeader("Authorization"))
        assertEquals("fresh-token", session.getAccessToken())
    }

    @Test
    fun refusedLogInGivesUpAfterThreeTries() = runBlocking {
        // The login now issues a token the server still refuses, so every retry gets 401 again.
        issuedToken = "also-refused"
        val service = driverService()
        val failure = runCatching { service.getVehicles() }.exceptionOrNull()
        assertTrue(failure is retrofit2.HttpException && failure.code() == 401)
        // Seven requests fit the first call plus three login-and-retry pairs (1 + 3 × 2).
        assertEquals(7, server.requestCount)
    }

    @Test
    fun conflictRaisesDeviceRejectedExceptOnDeviceTokenCall() = runBlocking {
        val service = driverService()
        // The device path gets 409 here, yet the flag must stay false. The call is not wrapped in
        // runCatching.
        service.deleteDevice(null, "token-1")
        assertFalse(interceptor.deviceTokenRejectedFlow.value)

        // The stored token now passes the header check, so the booking-details request reaches its
        // 409 branch.
        acceptedToken = "expired-token"
        runCatching { service.getBooking("b1") }
        assertTrue(interceptor.deviceTokenRejectedFlow.value)
    }
}
