/*
 * Wraps AppAuthTokenProvider so that every use forces a token refresh. Each auth state read from
 * the base class is flagged as needing refresh, and the flag is cleared again before a state is
 * handed back for update. The base class does the token work; this class only toggles AppAuth's
 * needsTokenRefresh flag around it.
 */
package com.fenvevo.identity.auth.token;

import com.fenvevo.base.CoroutinesDispatcherProvider;
import com.fenvevo.identity.auth.data.AuthRepository;
import com.fenvevo.identity.auth.helper.AuthErrorHelper;
import com.fenvevo.identity.auth.helper.MonitoringHelper;

import kotlin.jvm.internal.Intrinsics;

import javax.inject.Inject;

import net.openid.appauth.AuthState;
import net.openid.appauth.AuthorizationService;

public final class AppAuthForceRefreshTokenProvider extends AppAuthTokenProvider {
  @Inject
  public AppAuthForceRefreshTokenProvider(AuthorizationService authorizationService,
                                          AuthRepository repository, MonitoringHelper monitoringHelper, AuthErrorHelper authErrorHelper,
                                          CoroutinesDispatcherProvider coroutinesDispatcherProvider) {
    super(authorizationService, repository, monitoringHelper, authErrorHelper,
        coroutinesDispatcherProvider);
    // These checks run only after the base constructor, because Java requires super() first. The
    // base class therefore receives the arguments before they are checked.
    Intrinsics.checkNotNullParameter(authorizationService, "authorizationService");
    Intrinsics.checkNotNullParameter(repository, "repository");
    Intrinsics.checkNotNullParameter(monitoringHelper, "monitoringHelper");
    Intrinsics.checkNotNullParameter(authErrorHelper, "authErrorHelper");
    Intrinsics.checkNotNullParameter(coroutinesDispatcherProvider, "coroutinesDispatcherProvider");
  }

  @Override
  public AuthState getAuthState() {
    AuthState authState = super.getAuthState();
    // Set on every read, so AppAuth treats the access token as stale even when it has not expired.
    authState.setNeedsTokenRefresh(true);
    return authState;
  }

  @Override
  public void updateAuthState(AuthState authState) {
    Intrinsics.checkNotNullParameter(authState, "authState");
    // Cleared before delegating, so the state passed to the base class does not carry the
    // forced-refresh flag.
    authState.setNeedsTokenRefresh(false);
    super.updateAuthState(authState);
  }
}
