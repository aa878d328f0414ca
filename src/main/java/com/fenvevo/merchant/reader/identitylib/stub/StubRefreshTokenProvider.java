/*
 * Implements RefreshTokenProvider with a flow that never delivers a refreshed token.
 */
package com.fenvevo.merchant.reader.identitylib.stub;

import com.fenvevo.identity.auth.token.RefreshTokenProvider;

import javax.inject.Inject;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

public final class StubRefreshTokenProvider implements RefreshTokenProvider {
    @Inject
    public StubRefreshTokenProvider() {
    }

    /**
     * Each call makes a new MutableSharedFlow with no replay and no extra buffer and keeps no
     * reference to it. Nothing ever emits, so collectors wait without receiving a value.
     */
    @Override
    public SharedFlow<String> observeTokenRefresh() {
        return SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
    }
}
