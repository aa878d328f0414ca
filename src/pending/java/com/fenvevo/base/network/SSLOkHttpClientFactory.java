package com.fenvevo.base.network;

import ag.h_2;

import com.fenvevo.base.analytics.observability.exporters.otel.OtelOkhttpFactory;
import com.fenvevo.base.network.helper.BypassSSLHelper;

import gd.c_2;

import java.util.Collections;
import java.util.List;

import javax.net.SocketFactory;
import javax.net.ssl.SSLSocketFactory;

import qg.b_2;

import zf.h0_2;
import zf.i0_2;
import zf.n_2;
import zf.o_2;
import zf.t0_2;

public class SSLOkHttpClientFactory {

    /**
     * Builds a new client on every call. The tracing interceptor is configured before either
     * branch, so both variants carry it.
     */
    public static i0_2 get(BypassSSLHelper bypassSSLHelper,
                                           OtelOkhttpFactory otelOkhttpFactory) {
        h0_2 builder = new h0_2();
        otelOkhttpFactory.configureOtelInterceptor(builder);
        if (bypassSSLHelper.shouldBypassSSL()) {
            b_2.k("SSLOkHttpClientFactory, without ssl");
            // Use the plain socket factory of a default client
            SocketFactory socketFactory = new i0_2().q;
            // This branch must end up with a non-TLS socket factory, so a TLS one fails fast
            // instead of being installed.
            if (socketFactory instanceof SSLSocketFactory) {
                throw new IllegalArgumentException("socketFactory instanceof SSLSocketFactory");
            }
            // Reset cached route state when the socket factory changes
            if (!c_2.b(socketFactory, builder.q)) {
                builder.E = null;
            }
            builder.q = socketFactory;
            builder.j = false;
            return new i0_2(builder);
        } else {
            b_2.k("SSLOkHttpClientFactory, with ssl");
            // The spec list holds exactly one entry, built from o_2.e with TLS_1_2 applied.
            n_2 connectionSpecBuilder = new n_2(o_2.e);
            connectionSpecBuilder.f(t0_2.TLS_1_2);
            List connectionSpecs = Collections.singletonList(connectionSpecBuilder.a());
            // Reset cached route state when the connection specs change
            if (!c_2.b(connectionSpecs, builder.t)) {
                builder.E = null;
            }
            builder.t = h_2.k(connectionSpecs);
            // The handshake interceptor is added only when the bypass is off.
            builder.a(new SSLHandShakeInterceptor());
            builder.j = false;
            return new i0_2(builder);
        }
    }
}
