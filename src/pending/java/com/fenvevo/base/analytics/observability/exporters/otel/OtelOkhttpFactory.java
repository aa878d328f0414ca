package com.fenvevo.base.analytics.observability.exporters.otel;

import zf.h0_2;

public interface OtelOkhttpFactory {
    /**
     * Nothing is returned, so any configuration has to be applied to the given builder itself.
     */
    void configureOtelInterceptor(h0_2 okHttpClientBuilder);
}
