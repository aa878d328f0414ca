/*
 * Turns the callback-based TokenProvider.getToken into a Kotlin suspend call by wrapping the
 * caller's continuation and resuming it from the callback.
 */
package com.fenvevo.identity.auth.token;

import com.fenvevo.identity.auth.data.network.model.TokenError;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.SafeContinuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import logging.Log;

public final class TokenProviderKt {
  // Suspends until the callback-based token request delivers a token, or null on error.
  public static final Object getAccessToken(final TokenProvider $this$getAccessToken,
      Continuation<? super String> $completion) {
    // SafeContinuation accepts a resume either before or after getOrThrow, and a second resume
    // throws IllegalStateException.
    SafeContinuation safeContinuation = new SafeContinuation(IntrinsicsKt.intercepted($completion));
    final Continuation<String> $continuation = safeContinuation;
    Log.debug("getAccessToken() called");
    $this$getAccessToken.getToken(new TokenProvider.TokenCallback() {
      @Override
      public void onSuccess(String accessToken) {
        Log.info("fetched token");
        Continuation<String> continuation = $continuation;
        continuation.resumeWith(accessToken);
        // The token is delivered before this check, so a null success reaches the caller exactly
        // like an error; only the log line tells them apart.
        if (accessToken == null) {
          Log.warn("Fetched token is null");
        }
      }

      @Override
      public void onError(TokenError error) {
        Log.warn("Unable to fetch token");
        Continuation<String> continuation = $continuation;
        continuation.resumeWith(null);
      }
    });
    // Yields the token directly if the callback already ran; otherwise it yields the suspension
    // marker, and the caller waits for the resume.
    final Object this_$iv = safeContinuation.getOrThrow();
    return this_$iv;
  }
}
