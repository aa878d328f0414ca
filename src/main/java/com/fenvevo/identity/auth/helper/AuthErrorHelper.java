/*
 * Maps AppAuth exceptions to the app's own error values, with one mapping for the login flow and
 * one for token requests. Each method compares the exception by equality against a few library
 * constants. Anything else falls back to a generic error, so an unknown exception never fails
 * here.
 */
package com.fenvevo.identity.auth.helper;

import com.fenvevo.identity.auth.data.network.model.LoginFlowError;
import com.fenvevo.identity.auth.data.network.model.TokenError;

import kotlin.jvm.internal.Intrinsics;

import javax.inject.Inject;

import net.openid.appauth.AuthorizationException;

public class AuthErrorHelper {

  @Inject
  public AuthErrorHelper() {}

  /**
   * A null argument is not rejected: the null-tolerant equality checks all fail, so GenericError
   * comes back.
   */
  public LoginFlowError getLoginFlowErrorFromException(AuthorizationException ex) {
    if (Intrinsics.areEqual(ex, AuthorizationException.GeneralErrors.NETWORK_ERROR)) {
      return LoginFlowError.NetworkError.INSTANCE;
    } else if (Intrinsics.areEqual(ex,
        AuthorizationException.GeneralErrors.ID_TOKEN_VALIDATION_ERROR)) {
      return LoginFlowError.InvalidToken.INSTANCE;
    }
    return LoginFlowError.GenericError.INSTANCE;
  }

  /**
   * Null throws through the Kotlin null check. CLIENT_ERROR and INVALID_REQUEST both yield
   * UnrecoverableError, and any other exception, AppAuth or not, yields GenericError.
   */
  public final TokenError getTokenErrorFromException(Exception ex) {
    Intrinsics.checkNotNullParameter(ex, "ex");
    if (Intrinsics.areEqual(ex, AuthorizationException.GeneralErrors.NETWORK_ERROR)) {
      return TokenError.NetworkError.INSTANCE;
    } else if (Intrinsics.areEqual(ex,
        AuthorizationException.TokenRequestErrors.CLIENT_ERROR)) {
      return TokenError.UnrecoverableError.INSTANCE;
    } else if (Intrinsics.areEqual(ex,
        AuthorizationException.TokenRequestErrors.INVALID_REQUEST)) {
      return TokenError.UnrecoverableError.INSTANCE;
    }
    return TokenError.GenericError.INSTANCE;
  }
}
