package com.fenvevo.identity.auth.data.migration;

import bh.a_2;
import bh.i_2;
import bh.o_2;

import kotlin.coroutines.Continuation;

import yg.p0_2;

public interface LoginMigrationHintApi {
    /**
     * Sent to the host from EnvironmentHandler.getAuthUrl(), through the client that forces a JSON
     * Content-Type.
     */
    @o_2("/api/v1/compat/preauth")
    Object requestAuthenticationHint(@i_2("Authorization") String authorization, @a_2 PreAuthRequest preAuthRequest, c_2<? super p0_2<PreAuthResponse>> $completion);
}
