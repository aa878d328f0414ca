/*
 * Implements TokenProvider without producing a token. getToken passes the callback to Intrinsics.k
 * and never calls it, so a waiting caller receives neither a token nor an error.
 */
package com.fenvevo.merchant.reader.identitylib.stub;

import com.fenvevo.identity.auth.token.TokenProvider;

import gd.Intrinsics;

import javax.inject.Inject;

public final class StubTokenProvider implements TokenProvider {
    @Inject
    public StubTokenProvider() {
    }

    @Override
    public void getToken(TokenCallback callback) {
        Intrinsics.k(callback, "callback");
    }
}
