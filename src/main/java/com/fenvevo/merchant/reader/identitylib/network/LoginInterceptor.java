package com.fenvevo.merchant.reader.identitylib.network;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Added to the JSON-RPC "login" call. The identity layer that would read the login answer is
 * not in the first commit, so the call passes through unchanged.
 */
public final class LoginInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        return chain.proceed(chain.request());
    }
}
