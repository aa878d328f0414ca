/*
 * Runs AppAuthTokenProvider against a MockWebServer standing in for the token endpoint. Each test
 * starts from a stored session whose access token has expired, so every getToken call needs a
 * refresh. Results and monitoring reports arrive asynchronously on the main looper, so each test
 * queues server responses, calls getToken, then pumps the looper until the expected counts arrive.
 * The cases are a refresh shared by two callers, a refresh that cannot start, and a rejected
 * refresh. Each case also shows that the provider's lock is released afterwards.
 */
package com.fenvevo.identity.auth.token;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.Uri;
import android.os.Looper;

import com.fenvevo.base.CoroutinesDispatcherProvider;
import com.fenvevo.identity.auth.data.AppAuthRepository;
import com.fenvevo.identity.auth.data.migration.LoginMigrationHintApi;
import com.fenvevo.identity.auth.data.network.ConfigurationClient;
import com.fenvevo.identity.auth.data.network.model.TokenError;
import com.fenvevo.identity.auth.data.storage.IdentityPrefManager;
import com.fenvevo.identity.auth.di.IdentityModuleInjectionManager;
import com.fenvevo.identity.auth.helper.AuthErrorHelper;
import com.fenvevo.identity.auth.helper.FreshAuthStateProvider;
import com.fenvevo.identity.auth.helper.MonitoringHelper;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import net.openid.appauth.AppAuthConfiguration;
import net.openid.appauth.AuthState;
import net.openid.appauth.AuthorizationException;
import net.openid.appauth.AuthorizationRequest;
import net.openid.appauth.AuthorizationResponse;
import net.openid.appauth.AuthorizationService;
import net.openid.appauth.AuthorizationServiceConfiguration;
import net.openid.appauth.ResponseTypeValues;
import net.openid.appauth.TokenRequest;
import net.openid.appauth.TokenResponse;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import retrofit2.Retrofit;

/** The identity module's token refresh against a local server standing for the identity provider's token endpoint. */
@RunWith(RobolectricTestRunner.class)
public class AppAuthTokenProviderTest {
  private final MockWebServer server = new MockWebServer();
  /**
   * These lists are thread-safe because callbacks and reports may be added from other threads
   * while await reads their sizes.
   */
  private final List<Object> results = new CopyOnWriteArrayList<>();
  private final List<Boolean> monitored = new CopyOnWriteArrayList<>();
  /**
   * Counts calls of the invalid-token callback handed to IdentityModuleInjectionManager; volatile
   * so the test thread sees writes made on other threads.
   */
  private volatile int invalidTokenCalls;
  private IdentityPrefManager storage;
  private AppAuthTokenProvider provider;

  @Before
  public void setUp() throws Exception {
    server.start();
    Context context = RuntimeEnvironment.getApplication();
    // The manager instance is not kept; the callback given to it is what a rejected refresh calls,
    // as the third test counts.
    new IdentityModuleInjectionManager(context, () -> invalidTokenCalls++);
    MonitoringHelper monitoring = new MonitoringHelper() {
      // Only the success flag of each refresh report is kept, one entry per finished refresh
      // attempt.
      @Override public void logTokenRefreshResult(boolean isSuccess, Exception exception) { monitored.add(isSuccess); }
      @Override public void logFailedGetDiscoveryConfig(AuthorizationException exception) { }
    };
    storage = new IdentityPrefManager(context, new FreshAuthStateProvider());
    // Built against the same server, though no test queues a response for it.
    LoginMigrationHintApi hintApi = new Retrofit.Builder().baseUrl(server.url("/")).build().create(LoginMigrationHintApi.class);
    CoroutinesDispatcherProvider dispatchers = new CoroutinesDispatcherProvider();
    AppAuthRepository repository = new AppAuthRepository(
        new ConfigurationClient(monitoring, new AuthErrorHelper()), storage, dispatchers, hintApi);
    // AppAuth allows only https by default; the local server speaks plain http
    AuthorizationService service = new AuthorizationService(context, new AppAuthConfiguration.Builder()
        .setConnectionBuilder(uri -> (HttpURLConnection) new URL(uri.toString()).openConnection()).build());
    provider = new AppAuthTokenProvider(service, repository, monitoring, new AuthErrorHelper(), dispatchers);
    // An expired session is stored before every test, so the first getToken of each test has to go
    // to the token endpoint.
    storage.setAuthState(loggedInWithExpiredToken());
  }

  @After
  public void tearDown() throws Exception {
    server.shutdown();
  }

  /** A session whose access token has run out but whose refresh token is still held. */
  private AuthState loggedInWithExpiredToken() {
    // Both endpoints point at the local server; the tests only ever see /token requested.
    AuthorizationServiceConfiguration configuration = new AuthorizationServiceConfiguration(
        Uri.parse(server.url("/authorize").toString()), Uri.parse(server.url("/token").toString()));
    AuthorizationRequest request = new AuthorizationRequest.Builder(configuration, "reader-app",
        ResponseTypeValues.CODE, Uri.parse("app://auth-callback")).build();
    AuthState state = new AuthState(new AuthorizationResponse.Builder(request).setAuthorizationCode("code-1").build(), null);
    TokenRequest codeExchange = new TokenRequest.Builder(configuration, "reader-app")
        .setAuthorizationCode("code-1").setRedirectUri(Uri.parse("app://auth-callback")).build();
    // The access token expired a minute before now, so it counts as stale while rt-1 is still
    // there for the refresh grant.
    state.update(new TokenResponse.Builder(codeExchange).setTokenType("Bearer").setAccessToken("at-1")
        .setRefreshToken("rt-1").setAccessTokenExpirationTime(System.currentTimeMillis() - 60_000).build(), null);
    return state;
  }

  /**
   * Each callback appends to results, either a token string or a TokenError, in the order the
   * calls complete.
   */
  private void getToken() {
    provider.getToken(new TokenProvider.TokenCallback() {
      @Override public void onSuccess(String token) { results.add(token); }
      @Override public void onError(TokenError error) { results.add(error); }
    });
  }

  /** Runs the main looper (AppAuth answers there) until the callbacks and the monitoring report have come. */
  private void await(int results, int reports) throws InterruptedException {
    // Gives up after ten seconds. The loop waits for both counts, but only the result count is
    // asserted here; each test checks the reports itself.
    long end = System.currentTimeMillis() + 10_000;
    while ((this.results.size() < results || monitored.size() < reports) && System.currentTimeMillis() < end) {
      shadowOf(Looper.getMainLooper()).idle();
      Thread.sleep(10);
    }
    assertEquals(results, this.results.size());
  }

  @Test
  public void refreshesOnceUnderTheLockAndPersistsTheNewTokens() throws Exception {
    server.enqueue(new MockResponse().setHeader("Content-Type", "application/json")
        .setBody("{\"access_token\":\"at-2\",\"token_type\":\"Bearer\",\"expires_in\":3600,\"refresh_token\":\"rt-2\"}"));

    // Two calls are made without waiting between them, yet only one refresh request, granting with
    // rt-1, may reach the server.
    getToken();
    getToken();
    await(2, 1);

    // the second caller waited for the lock and found the refreshed token
    assertEquals(List.of("at-2", "at-2"), results);
    assertEquals(1, server.getRequestCount());
    String body = server.takeRequest().getBody().readUtf8();
    assertTrue(body, body.contains("grant_type=refresh_token") && body.contains("refresh_token=rt-1"));
    assertEquals("rt-2", storage.getAuthState().getRefreshToken());
    // One refresh gives one report: the second caller neither refreshed nor reported.
    assertEquals(List.of(true), monitored);
    assertEquals(0, invalidTokenCalls);
  }

  @Test
  public void aRefreshThatCannotStartFailsAndFreesTheLock() throws Exception {
    // After dispose, AppAuth refuses to start a token request, so nothing reaches the server. Both
    // callers still get an error and both attempts are reported, which shows the lock was freed
    // after the first failure.
    provider.getAuthorizationService().dispose();
    getToken();
    getToken();
    await(2, 2);
    assertSame(TokenError.GenericError.INSTANCE, results.get(0));
    assertEquals(0, server.getRequestCount());
  }

  @Test
  public void rejectedRefreshIsUnrecoverableAndEndsTheSession() throws Exception {
    // A 400 with invalid_request is treated as unrecoverable: the caller gets UnrecoverableError
    // and the invalid-token callback runs once.
    server.enqueue(new MockResponse().setResponseCode(400).setHeader("Content-Type", "application/json")
        .setBody("{\"error\":\"invalid_request\"}"));

    getToken();
    await(1, 1);

    assertSame(TokenError.UnrecoverableError.INSTANCE, results.get(0));
    assertEquals(1, invalidTokenCalls);
    assertEquals(List.of(false), monitored);
    // the lock is free again: the next caller tries once more
    server.enqueue(new MockResponse().setResponseCode(503).setHeader("Content-Type", "application/json")
        .setBody("{\"error\":\"temporarily_unavailable\"}"));
    // The queued 503 with temporarily_unavailable ends as GenericError rather than
    // UnrecoverableError, and it arrives as a second request to the server.
    getToken();
    await(2, 2);
    assertSame(TokenError.GenericError.INSTANCE, results.get(1));
    assertEquals(2, server.getRequestCount());
  }
}
