/*
 * Implements AuthManager with fixed answers: no cached token, never authenticated and never
 * needing a refresh. The suspend-style methods finish at once with a preset result and leave the
 * Activity and Continuation passed in untouched. The @Inject constructor lets the injection graph
 * build it with no dependencies.
 */
package com.fenvevo.merchant.reader.identitylib.stub;

import android.app.Activity;
import android.content.Intent;

import com.fenvevo.base.network.model.ApiResponse;
import com.fenvevo.identity.auth.data.migration.PreAuthResponse;
import com.fenvevo.identity.auth.manager.AuthManager;

import java.util.UUID;

import javax.inject.Inject;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import gd.Intrinsics;

public final class StubAuthManager implements AuthManager {
    @Inject
    public StubAuthManager() {
    }

    /**
     * The authorization callback is never invoked, so a caller waiting on it gets no result.
     */
    @Override
    public void finalizeAuthorization(Intent data, AuthorizationCallback authorizationCallback) {
        Intrinsics.k(data, "data");
        Intrinsics.k(authorizationCallback, "authorizationCallback");
    }

    @Override
    public String getCachedToken() {
        return null;
    }

    @Override
    public boolean isAuthenticated() {
        return false;
    }

    @Override
    public boolean needsTokenRefresh() {
        return false;
    }

    @Override
    public void clear() {
    }

    /**
     * Returning a value instead of suspending completes the call immediately. Every caller gets
     * the same Success wrapping the literal hint, whatever the three strings are.
     */
    @Override
    public Object getMigrationHint(String str, String str2, String str3, Continuation<? super ApiResponse<PreAuthResponse>> continuation) {
        return new ApiResponse.Success(new PreAuthResponse("hint"));
    }

    @Override
    public Object showAuthorization(Activity activity, String str, UUID uuid, Continuation<? super Unit> continuation) {
        return Unit.INSTANCE;
    }

    @Override
    public Object showMigration(Activity activity, String str, UUID uuid, Continuation<? super Unit> continuation) {
        return Unit.INSTANCE;
    }

    @Override
    public Object showSignUp(Activity activity, UUID uuid, Continuation<? super Unit> continuation) {
        return Unit.INSTANCE;
    }
}
