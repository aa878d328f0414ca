/*
 * Declares a single method that exposes a SharedFlow of String values for observing token
 * refreshes.
 */
package com.fenvevo.identity.auth.token;

import kotlinx.coroutines.flow.SharedFlow;

public interface RefreshTokenProvider {
  SharedFlow<String> observeTokenRefresh();
}
