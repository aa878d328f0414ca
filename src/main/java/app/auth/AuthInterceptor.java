package app.auth;

import com.caltelin.driver.settings.SessionManager;



import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import java.io.IOException;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Fills in missing credential headers from the session, and records whether the latest response
 * outside DeviceToken was a 409.
 */
public final class AuthInterceptor implements Interceptor {
    public final MutableStateFlow<Boolean> deviceTokenRejected;
    public final StateFlow<Boolean> deviceTokenRejectedFlow;
    public final SessionManager sessionManager;

    public AuthInterceptor(SessionManager sessionManager) {
        gd.c_2.k(sessionManager, "sessionManager");
        this.sessionManager = sessionManager;
        MutableStateFlow<Boolean> mutableStateFlow = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        this.deviceTokenRejected = mutableStateFlow;
        this.deviceTokenRejectedFlow = FlowKt.asStateFlow(mutableStateFlow);
    }

    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        String authorization = request.header("Authorization");
        boolean hasAuthorization = authorization != null && authorization.length() != 0;
        Headers headers = request.headers();
        boolean hasInstallationId = false;
        // The installation id is only read when Authorization is present. A request without
        // Authorization gets the stored token; one with its own token keeps it and only gets the
        // stored installation id.
        if (hasAuthorization) {
            String installationId = headers.get("firebaseInstallationId");
            hasInstallationId = installationId != null && installationId.length() != 0;
        }
        // Attach the stored credentials when the request lacks them
        if (!hasAuthorization || !hasInstallationId) {
            SessionManager sessionManager = this.sessionManager;
            String accessToken = sessionManager.getAccessToken();
            String firebaseInstallationId = sessionManager.preferences.getString("prefKeyFirebaseInstallationId", null);
            // A missing stored installation id is sent as an empty header instead of being left
            // off.
            if (firebaseInstallationId == null) {
                firebaseInstallationId = "";
            }
            // With no stored token, the request goes out unchanged.
            if (accessToken.length() > 0) {
                Headers.Builder headersBuilder = headers.newBuilder();
                if (!hasAuthorization) {
                    headersBuilder.add("Authorization", "Bearer ".concat(accessToken));
                }
                headersBuilder.set("firebaseInstallationId", firebaseInstallationId);
                Headers newHeaders = headersBuilder.build();
                Request.Builder requestBuilder = request.newBuilder();
                requestBuilder.headers(newHeaders);
                request = requestBuilder.build();
            }
        }
        Response response = chain.proceed(request);
        String path = request.url().toString();
        // Report a 409 response on every request except the device token call (its token travels
        // in the query, so the whole URL is searched)
        if (path != null && !path.contains("DeviceToken")) {
            this.deviceTokenRejected.setValue(response.code() == 409);
        }
        return response;
    }
}
