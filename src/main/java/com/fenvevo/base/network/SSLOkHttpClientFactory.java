package com.fenvevo.base.network;

import com.fenvevo.base.analytics.observability.exporters.otel.OtelOkhttpFactory;
import com.fenvevo.base.network.helper.BypassSSLHelper;

import java.util.Collections;
import java.util.List;

import javax.net.SocketFactory;

import okhttp3.ConnectionSpec;
import okhttp3.OkHttpClient;
import okhttp3.TlsVersion;

import qg.b_2;

public class SSLOkHttpClientFactory {

    /**
     * Builds a new client on every call. The tracing interceptor is configured before either
     * branch, so both variants carry it.
     */
    public static OkHttpClient get(BypassSSLHelper bypassSSLHelper,
                                           OtelOkhttpFactory otelOkhttpFactory) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        otelOkhttpFactory.configureOtelInterceptor(builder);
        if (bypassSSLHelper.shouldBypassSSL()) {
            b_2.k("SSLOkHttpClientFactory, without ssl");
            // Use the plain socket factory of a default client
            SocketFactory socketFactory = new OkHttpClient().socketFactory();
            // OkHttp refuses a TLS socket factory here and resets its cached route state
            builder.socketFactory(socketFactory);
            builder.followSslRedirects(false);
            return builder.build();
        } else {
            b_2.k("SSLOkHttpClientFactory, with ssl");
            // The spec list holds exactly one entry, built from MODERN_TLS with TLS_1_2 applied.
            ConnectionSpec.Builder connectionSpecBuilder = new ConnectionSpec.Builder(ConnectionSpec.MODERN_TLS);
            connectionSpecBuilder.tlsVersions(TlsVersion.TLS_1_2);
            List<ConnectionSpec> connectionSpecs = Collections.singletonList(connectionSpecBuilder.build());
            // OkHttp resets its cached route state when the connection specs change
            builder.connectionSpecs(connectionSpecs);
            // The handshake interceptor is added only when the bypass is off.
            builder.addInterceptor(new SSLHandShakeInterceptor());
            builder.followSslRedirects(false);
            return builder.build();
        }
    }
}
