/*
 * Sends JSON-RPC calls as HTTP POST requests through OkHttp and returns the parsed reply as a
 * JSONObject, or throws a JsonRpcException. The constructor derives one base client from the
 * injected one, adding an HTTP proxy when proxy mode is on. Each doJSONRequest call derives its
 * own client from that base, with a read timeout chosen by target and method and with interceptors
 * added. It sends device, app, locale, authorization and current-transaction headers. Status 515,
 * bodies that are not JSON objects and rejected "result" members become exceptions, and the
 * outcome is passed to the JsonRpcCallResultLogger before returning or throwing.
 */
package com.fenvevo.merchant.reader.jsonRpcUtilities;

import android.os.Build;
import android.text.TextUtils;

import com.fenvevo.analyticskit.Analytics;
import com.fenvevo.base.analytics.reporting.CrashTracker;
import com.fenvevo.base.common.config.model.DeviceInformation;
import com.fenvevo.merchant.reader.R;
import com.fenvevo.merchant.reader.ReaderModuleCoreState;
import com.fenvevo.merchant.reader.identitylib.network.LoginInterceptor;
import com.fenvevo.merchant.reader.models.OrderModel;
import com.fenvevo.merchant.reader.monitoring.JsonRpcCallResultLogger;
import com.fenvevo.merchant.reader.network.ScreenAndReaderCommandsInterceptor;
import com.fenvevo.merchant.reader.tracking.AppMonitoringTracking;
import com.fenvevo.merchant.reader.util.StringUtils;
import com.fenvevo.merchant.reader.util.Utils;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.security.cert.CertificateException;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.net.ssl.SSLException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import qg.Logger;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class JsonRpcHttpReaderClient extends JsonRpcReaderClient {
    private static final String AUTHORIZATION_KEY = "Authorization";
    private static final String CONTENT_TYPE_JSON = "application/json";
    private static final int JSON_INDENTATION_SPACES = 3;
    /**
     * Built once in the static block and used as the media type of every request body.
     */
    private static final MediaType MEDIA_TYPE_JSON;
    private static final int TIMEOUT_WAIT_FOR_DATA_MS_DEFAULT = 10000;
    /**
     * Computed once at class load, so the SDK flag is read only then; the format is "<name>/4.1.1
     * android/<OS release>", with the name depending on SDK mode.
     */
    private static final String USER_AGENT_NAME;
    private final Analytics mAnalyticsTracker;
    private final CrashTracker mCrashTracker;
    private final DeviceInformation mDeviceInformation;
    private final OkHttpClient mHttpClient;
    private final JsonRpcCallResultLogger mJsonRpcCallResultLogger;

    static {
        MEDIA_TYPE_JSON = MediaType.get("application/json; charset=utf-8");
        USER_AGENT_NAME = (ReaderModuleCoreState.Instance().isSDK() ? "examplepaysdk" : "examplepay") + '/' + "4.1.1" + " android/" + Build.VERSION.RELEASE;
    }

    @Inject
    public JsonRpcHttpReaderClient(final Analytics analyticsTracker, final CrashTracker crashTracker, final JsonRpcCallResultLogger crashManagerLogger, final OkHttpClient httpClient, final DeviceInformation deviceInformation) {
        this.mAnalyticsTracker = analyticsTracker;
        this.mCrashTracker = crashTracker;
        this.mJsonRpcCallResultLogger = crashManagerLogger;
        this.mDeviceInformation = deviceInformation;
        // newBuilder keeps the injected client's settings and leaves that client unchanged; only
        // the copy built from it is stored.
        final OkHttpClient.Builder validationUrl = httpClient.newBuilder();
        // The proxy mode flag is read only here, so the proxy choice stays fixed for the life of
        // this instance.
        if (ReaderModuleCoreState.isProxyMode()) {
            final int proxyPort = Utils.asInt(StringUtils.getAltString("", "8888"));
            final Proxy proxy = new Proxy(Proxy.Type.HTTP, new InetSocketAddress("", proxyPort));
            validationUrl.proxy(proxy);
        }
        this.mHttpClient = validationUrl.build();
    }

    /**
     * Accepts the "result" member if it parses as a JSON object or a JSON array, equals "ok" in
     * any case (so "OK" passes at the third check), or can be read as a boolean by
     * jsonUtil.getBool. A ClassCastException from that last read counts as invalid.
     */
    public static boolean resultIsValidJSON(final JSONObject jsonObject) {
        final String result = jsonUtil.getString(jsonObject, "result");
        try {
            new JSONObject(result);
            return true;
        } catch (JSONException objectException) {
            try {
                new JSONArray(result);
                return true;
            } catch (JSONException arrayException) {
                if (result.equalsIgnoreCase("ok")) {
                    return true;
                }
                try {
                    return jsonUtil.getBool(jsonObject, "result", null) != null;
                } catch (ClassCastException castException) {
                    return false;
                }
            }
        }
    }

    @Override
    public JSONObject doJSONRequest(final JSONObject jsonObject, final String endpoint, final String methodName, final String baseUrl, final String authorization) throws JsonRpcException {
        // A fresh builder per call keeps timeouts and interceptors local to this request, so they
        // never pile up on the shared mHttpClient.
        final OkHttpClient.Builder clientBuilder = this.mHttpClient.newBuilder();
        final Request.Builder requestBuilder = new Request.Builder();
        requestBuilder.url(baseUrl + endpoint);
        requestBuilder.addHeader("Content-Type", "application/json");
        requestBuilder.addHeader("Accept", "application/json");
        requestBuilder.addHeader("User-Agent", JsonRpcHttpReaderClient.USER_AGENT_NAME);
        requestBuilder.addHeader("x-sumup-device-id", this.mDeviceInformation.getDeviceId());
        requestBuilder.addHeader("x-sumup-device-model", this.mDeviceInformation.getDeviceModel());
        requestBuilder.addHeader("x-sumup-device-manufacturer", this.mDeviceInformation.getDeviceManufacturer());
        requestBuilder.addHeader("x-sumup-device-system-name", this.mDeviceInformation.getDeviceName());
        requestBuilder.addHeader("x-sumup-device-system-version", this.mDeviceInformation.getSystemVersion());
        requestBuilder.addHeader("x-sumup-client-id", ReaderModuleCoreState.Instance().isSDK() ? "com.fenvevo.merchant.reader.sdk" : this.mDeviceInformation.getBundleIdentifier());
        requestBuilder.addHeader("x-sumup-client-version-code", Integer.toString(this.mDeviceInformation.getAppVersionCode()));
        requestBuilder.addHeader("x-sumup-client-version-name", ReaderModuleCoreState.Instance().isSDK() ? "4.1.1" : this.mDeviceInformation.getAppVersionName());
        requestBuilder.addHeader("Accept-Language", Locale.getDefault().toString());
        // The Authorization header is left out entirely when authorization is null.
        if (authorization != null) {
            requestBuilder.addHeader("Authorization", authorization);
        }
        // The transaction id comes from the OrderModel singleton; TextUtils.isEmpty skips the
        // header for both null and "".
        final String clientUniqueTransactionId = OrderModel.Instance().getClientUniqueTransactionId();
        if (!TextUtils.isEmpty(clientUniqueTransactionId)) {
            requestBuilder.addHeader("X-Transaction-Id", clientUniqueTransactionId);
        }
        // Timeout depends on the target: hardware, payment/checkout, auth or default
        if (baseUrl.contains(ReaderModuleCoreState.getHardwareUrl())) {
            // The hardware URL is checked first, so an endpoint named "payment" on the hardware
            // URL gets 60 s, not 160 s.
            clientBuilder.readTimeout(60L, TimeUnit.SECONDS);
        } else if (endpoint.equals("payment") || methodName.equals("checkout")) {
            clientBuilder.readTimeout(160L, TimeUnit.SECONDS);
        } else if (endpoint.equals("auth")) {
            clientBuilder.readTimeout(20L, TimeUnit.SECONDS);
        } else {
            clientBuilder.readTimeout(10000L, TimeUnit.MILLISECONDS);
        }
        // The screen/reader interceptor is added on every call, and the login interceptor only
        // when the method is exactly "login".
        clientBuilder.addInterceptor(new ScreenAndReaderCommandsInterceptor(this.mCrashTracker, ReaderModuleCoreState.getHardwareUrl()));
        if (methodName.equals("login")) {
            clientBuilder.addInterceptor(new LoginInterceptor());
        }
        final OkHttpClient httpClient = clientBuilder.build();
        final String content = jsonObject.toString();
        final MediaType mediaType = JsonRpcHttpReaderClient.MEDIA_TYPE_JSON;
        // The body is jsonObject serialized with toString and sent as UTF-8 JSON.
        requestBuilder.method("POST", RequestBody.create(content, mediaType));
            try {
                final Response response = httpClient.newCall(requestBuilder.build()).execute();
                final int code = response.code();
                // Status 515 is handled before the body is read, so the response is closed
                // explicitly. It is logged with error code 515 and no response JSON, then passes
                // unchanged through the JsonRpcException check in the generic catch below.
                if (code == 515) {
                    final JsonRpcException maintenanceException = new JsonRpcException("Server Maintenance");
                    maintenanceException.setErrorCode(515);
                    this.mJsonRpcCallResultLogger.logCubeResult(baseUrl, code, jsonObject, null, maintenanceException.getErrorCode());
                    response.close();
                    throw maintenanceException;
                }
                // string() reads the whole body into memory and closes it.
                final String responseBody = response.body().string();
                JSONObject responseJson = null;
                Exception parseException;
                // A parse failure is kept instead of thrown so its class can go to the logger
                // below.
                try {
                    responseJson = new JSONObject(responseBody);
                    parseException = null;
                } catch (Exception e) {
                    parseException = e;
                }
                // A body without "result", such as {"error":{...}}, passes through to the caller.
                // Only a body that does not parse as an object, or one whose "result" fails
                // resultIsValidJSON, is rejected.
                if (responseJson == null || (responseJson.has("result") && !resultIsValidJSON(responseJson))) {
                    final JSONObject invalidJson = responseJson;
                    Objects.toString(invalidJson);
                    final JsonRpcCallResultLogger mJsonRpcCallResultLogger = this.mJsonRpcCallResultLogger;
                    Class<?> clazz;
                    // When parsing succeeded but "result" was rejected, there is no real
                    // exception, so JSONException.class is logged in its place.
                    if (parseException == null) {
                        clazz = JSONException.class;
                    } else {
                        clazz = parseException.getClass();
                    }
                    mJsonRpcCallResultLogger.logCubeResultFromJsonResponse(baseUrl, code, jsonObject, clazz, invalidJson);
                    throw new JsonRpcException(Utils.getString(R.string.sumup_error_unexpected_response));
                }
                // The success path is logged with a null exception class before the reply is
                // returned.
                this.mJsonRpcCallResultLogger.logCubeResultFromJsonResponse(baseUrl, code, jsonObject, null, responseJson);
                return responseJson;
            } catch (IOException ioException) {
                // A certificate problem is detected either as the cause of the I/O error or as an
                // SSLException, which is itself an IOException. It is logged, tracked in analytics
                // and thrown with the certificate error message.
                if (ioException.getCause() instanceof CertificateException || ioException instanceof SSLException) {
                    Logger.log("Certificate exception!", ioException.getClass().getSimpleName());
                    final String trackingMessage = ioException.getClass().getSimpleName() + ": " + ioException.getMessage();
                    AppMonitoringTracking.trackCertificateExceptionCaught(this.mAnalyticsTracker, trackingMessage);
                    final JsonRpcException certificateError = new JsonRpcException(Utils.getString(R.string.sumup_app_certificate_error), ioException);
                    this.mJsonRpcCallResultLogger.logCubeResult(baseUrl, null, jsonObject, ioException.getClass(), certificateError.getErrorCode());
                    throw certificateError;
                }
                final JsonRpcException ioError = new JsonRpcException(Utils.getString(R.string.sumup_error_io), ioException);
                // Other I/O failures are flagged with setIOException(true), so callers can tell
                // network errors from bad replies.
                ioError.setIOException(true);
                this.mJsonRpcCallResultLogger.logCubeResult(baseUrl, null, jsonObject, IOException.class, null);
                throw ioError;
            } catch (Exception exception) {
                // JsonRpcExceptions thrown above were already logged, so they are rethrown as they
                // are. Any other exception is logged once and wrapped as an unexpected response.
                if (exception instanceof JsonRpcException) {
                    throw (JsonRpcException) exception;
                }
                this.mJsonRpcCallResultLogger.logCubeResult(baseUrl, null, jsonObject, exception.getClass(), null);
                throw new JsonRpcException(Utils.getString(R.string.sumup_error_unexpected_response), exception);
            }
    }
}
