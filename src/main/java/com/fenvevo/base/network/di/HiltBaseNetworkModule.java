/*
 * Provides the OkHttpClient: the companion method passes its two arguments to
 * SSLOkHttpClientFactory.get, which picks the plain-socket or TLS 1.2 setup depending on
 * shouldBypassSSL.
 */
package com.fenvevo.base.network.di;

import com.fenvevo.base.analytics.observability.exporters.otel.OtelOkhttpFactory;
import com.fenvevo.base.network.SSLOkHttpClientFactory;
import com.fenvevo.base.network.helper.BypassSSLHelper;

import javax.inject.Singleton;

import okhttp3.OkHttpClient;

public interface HiltBaseNetworkModule {

    Companion COMPANION = Companion.$$INSTANCE;

    final class Companion {

        /**
         * Sole instance, since the constructor is private; COMPANION points to it.
         */
        public static final Companion $$INSTANCE = new Companion();

        private Companion() {}

        @Singleton
        public final OkHttpClient provideOkHttpClient(
                BypassSSLHelper bypassSSLHelper,
                OtelOkhttpFactory otelOkhttpFactory
        ) {
            return SSLOkHttpClientFactory.get(bypassSSLHelper, otelOkhttpFactory);
        }
    }


}
