/*
 * Handles the identity library's invalid-token notification by asking the LoginIntentProvider to
 * start login for an invalid auth token.
 */
package com.fenvevo.merchant.reader.identitylib.authlogin;

import com.fenvevo.identity.auth.token.InvalidTokenHandler;
import com.fenvevo.merchant.reader.identitylib.helpers.LoginIntentProvider;

public final class InvalidTokenCallback implements InvalidTokenHandler {
    private final LoginIntentProvider loginIntentProvider;

    public InvalidTokenCallback(LoginIntentProvider loginIntentProvider) {
        this.loginIntentProvider = loginIntentProvider;
    }

    @Override // com.fenvevo.identity.auth.token.InvalidTokenHandler
    public void onInvalidToken() {
        // Each notification starts login again; nothing here suppresses repeated calls.
        this.loginIntentProvider.startForInvalidAuthToken();
    }
}
