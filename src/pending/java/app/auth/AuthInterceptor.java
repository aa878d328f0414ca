package app.auth;

import com.caltelin.driver.settings.SessionManager;

import eg.g_2;

import nf.m_2;

import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import sf.y1_2;

import zf.Interceptor;
import zf.c0_2;
import zf.k0_2;
import zf.l0_2;
import zf.p0_2;
import zf.y_2;
import zf.z_2;

/**
 * Fills in missing credential headers from the session, and records whether the latest response
 * outside DeviceToken was a 409.
 */
public final class AuthInterceptor implements Interceptor {
    public final MutableStateFlow deviceTokenRejected;
    public final StateFlow deviceTokenRejectedFlow;
    public final SessionManager sessionManager;

    public AuthInterceptor(SessionManager sessionManager) {
        gd.c_2.k(sessionManager, "sessionManager");
        this.sessionManager = sessionManager;
        MutableStateFlow mutableStateFlow = y1_2.a(Boolean.FALSE);
        this.deviceTokenRejected = mutableStateFlow;
        this.deviceTokenRejectedFlow = new StateFlow(mutableStateFlow);
    }

    @Override
    public final p0_2 intercept(c0_2 chain) {
        g_2 realChain = (g_2) chain;
        l0_2 request = realChain.e;
        String authorization = request.c.b("Authorization");
        boolean hasAuthorization = authorization != null && authorization.length() != 0;
        z_2 headers = request.c;
        boolean hasInstallationId = false;
        // The installation id is only read when Authorization is present, so a request missing
        // either header gets both stored values.
        if (hasAuthorization) {
            String installationId = headers.b("firebaseInstallationId");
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
                y_2 headersBuilder = headers.e();
                headersBuilder.a("Authorization", "Bearer ".concat(accessToken));
                headersBuilder.a("firebaseInstallationId", firebaseInstallationId);
                z_2 newHeaders = headersBuilder.d();
                k0_2 requestBuilder = new k0_2(request);
                requestBuilder.e(newHeaders);
                request = new l0_2(requestBuilder);
            }
        }
        p0_2 response = realChain.b(request);
        String path = request.a.g();
        // Report a 409 response on every request except the device token call
        if (path != null && !m_2.H0(path, "DeviceToken", false)) {
            this.deviceTokenRejected.k(response.x == 409);
        }
        return response;
    }
}
