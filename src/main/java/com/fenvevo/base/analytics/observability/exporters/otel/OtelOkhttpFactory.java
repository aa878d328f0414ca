/*
 * Contract for configuring a caller's OkHttpClient.Builder in place; nothing is returned.
 */
package com.fenvevo.base.analytics.observability.exporters.otel;

import okhttp3.OkHttpClient;

public interface OtelOkhttpFactory {
    void configureOtelInterceptor(OkHttpClient.Builder okHttpClientBuilder);
}
