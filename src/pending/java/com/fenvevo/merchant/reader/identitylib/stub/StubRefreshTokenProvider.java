package com.fenvevo.merchant.reader.identitylib.stub;

import com.fenvevo.identity.auth.token.RefreshTokenProvider;

import javax.inject.Inject;

import kotlinx.coroutines.flow.SharedFlow;
import sf.l1_2;

public final class StubRefreshTokenProvider implements RefreshTokenProvider {
    @Inject
    public StubRefreshTokenProvider() {
    }

    @Override
    public h1_2 observeTokenRefresh() {
        return l1_2.b(0, null, 7);
    }
}
