/*
 * Exercises JsonRpcHttpReaderClient.doJSONRequest against a MockWebServer whose /api/ and
 * /hardware/ paths are registered as the reader module's two endpoints. Each test queues one
 * response. It then checks either the outgoing request (path, headers and body) or how the reply
 * or status becomes a result or a JsonRpcException. The ReaderModuleCoreState and OrderModel
 * singletons carry state shared between the client and the tests, so the transaction id is cleared
 * after each test.
 */
package com.fenvevo.merchant.reader.jsonRpcUtilities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.fenvevo.base.common.config.model.DeviceInformation;
import com.fenvevo.merchant.reader.ReaderModuleCoreState;
import com.fenvevo.merchant.reader.models.OrderModel;
import com.fenvevo.merchant.reader.monitoring.JsonRpcCallResultLogger;

import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The card-reader JSON-RPC transport against a local server standing for the vendor's backend. */
@RunWith(RobolectricTestRunner.class)
public class JsonRpcHttpReaderClientTest {
  private final MockWebServer server = new MockWebServer();
  /**
   * Receives each breadcrumb message the client emits; only the hardware call checks it.
   */
  private final List<String> breadcrumbs = new ArrayList<>();
  private JsonRpcHttpReaderClient client;
  private String apiUrl;

  @Before
  public void setUp() throws Exception {
    server.start();
    apiUrl = server.url("/api/").toString();
    // The core state is initialised and given both endpoints before the client is built; the last
    // test calls the second, hardware base.
    ReaderModuleCoreState.Instance().init(RuntimeEnvironment.getApplication(), true);
    ReaderModuleCoreState.Instance().setEndpoints(apiUrl, server.url("/hardware/").toString());
    DeviceInformation device = new DeviceInformation("device-1", "Pixel", "Google", "pixel",
        "15", "Android", "com.caltelin.androidApp.Driver", 42, "4.2", "arm64-v8a");
    // The event logger does nothing and breadcrumbs go into the list; the device record supplies
    // the device-id and version-code headers.
    client = new JsonRpcHttpReaderClient((event, params) -> { }, breadcrumbs::add,
        new JsonRpcCallResultLogger(), new OkHttpClient(), device);
  }

  @After
  public void tearDown() throws Exception {
    // OrderModel is a singleton, so a transaction id left here would show up as a header in later
    // tests.
    OrderModel.Instance().setClientUniqueTransactionId(null);
    server.shutdown();
  }

  /**
   * Builds a minimal JSON-RPC 2.0 envelope with a fixed id and amount, where only the method name
   * varies.
   */
  private static JSONObject call(String method) throws Exception {
    return new JSONObject().put("jsonrpc", "2.0").put("id", 7).put("method", method)
        .put("params", new JSONObject().put("amount", 12.5));
  }

  @Test
  public void postsTheCallWithDeviceHeadersAndReturnsTheResult() throws Exception {
    OrderModel.Instance().setClientUniqueTransactionId("tx-77");
    server.enqueue(new MockResponse().setBody("{\"jsonrpc\":\"2.0\",\"id\":7,\"result\":{\"status\":\"ok\"}}"));

    // The second argument is the path appended to the base URL: payment on apiUrl gives
    // /api/payment.
    JSONObject response = client.doJSONRequest(call("checkout"), "payment", "checkout", apiUrl, "Bearer token-1");

    assertEquals("ok", response.getJSONObject("result").getString("status"));
    RecordedRequest request = server.takeRequest();
    assertEquals("POST", request.getMethod());
    assertEquals("/api/payment", request.getPath());
    assertEquals("checkout", new JSONObject(request.getBody().readUtf8()).getString("method"));
    assertTrue(request.getHeader("Content-Type").startsWith("application/json"));
    assertEquals("Bearer token-1", request.getHeader("Authorization"));
    // X-Transaction-Id comes from OrderModel, not from the arguments; without a stored id the
    // header is absent, as the next test checks.
    assertEquals("tx-77", request.getHeader("X-Transaction-Id"));
    assertEquals("device-1", request.getHeader("x-sumup-device-id"));
    // The client id and the 4.1.1 in the User-Agent are not taken from the arguments or the device
    // record, while the version code comes from the device record.
    assertEquals("com.fenvevo.merchant.reader.sdk", request.getHeader("x-sumup-client-id"));
    assertEquals("42", request.getHeader("x-sumup-client-version-code"));
    assertTrue(request.getHeader("User-Agent").contains("/4.1.1 android/"));
  }

  @Test
  public void maintenanceStatusBecomesAMaintenanceException() throws Exception {
    // A 515 reply surfaces as a JsonRpcException carrying 515 as its error code and not flagged as
    // an IO failure.
    server.enqueue(new MockResponse().setResponseCode(515).setBody("{}"));
    try {
      client.doJSONRequest(call("getReaderStatus"), "status", "getReaderStatus", apiUrl, null);
      fail("expected JsonRpcException");
    } catch (JsonRpcException e) {
      assertEquals(Integer.valueOf(515), e.getErrorCode());
      assertFalse(e.isIOException());
    }
    RecordedRequest request = server.takeRequest();
    // A null token means no Authorization header at all, rather than an empty one.
    assertNull(request.getHeader("Authorization"));
    assertNull(request.getHeader("X-Transaction-Id"));
  }

  @Test
  public void resultThatIsNotJsonIsAnUnexpectedResponse() throws Exception {
    // result holds a string where a JSON object is expected, so the call fails with no error code
    // and with the unexpected-response message from resources.
    server.enqueue(new MockResponse().setBody("{\"result\":\"maybe\"}"));
    try {
      client.doJSONRequest(call("login"), "auth", "login", apiUrl, null);
      fail("expected JsonRpcException");
    } catch (JsonRpcException e) {
      assertNull(e.getErrorCode());
      assertEquals(RuntimeEnvironment.getApplication().getString(
          com.fenvevo.merchant.reader.R.string.sumup_error_unexpected_response), e.getMessage());
    }
  }

  @Test
  public void readerCommandsLeaveABreadcrumb() throws Exception {
    // This is the same server under /hardware/, the base set as the second endpoint in setUp.
    String hardwareUrl = server.url("/hardware/").toString();
    server.enqueue(new MockResponse().setBody("{\"result\":true}"));
    client.doJSONRequest(call("beep"), "reader", "beep", hardwareUrl, null);
    assertEquals(1, breadcrumbs.size());
    // The breadcrumb names the request path and the HTTP status of the reply.
    assertTrue(breadcrumbs.get(0).contains("/hardware/reader -> 200"));
  }
}
