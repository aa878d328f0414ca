/*
 * Adds an interceptor from OpenTelemetry's OkHttp instrumentation, with the custom attribute
 * extractor, to a client builder, which records the client's calls as spans.
 */
package com.fenvevo.base.analytics.observability.exporters.otel

import com.fenvevo.analyticskit.RemoteConfig
import io.opentelemetry.instrumentation.okhttp.v3_0.OkHttpTelemetry
import io.opentelemetry.sdk.OpenTelemetrySdk
import okhttp3.OkHttpClient
import javax.inject.Inject

/**
 * Traces the client's calls with OpenTelemetry (with the module's attributes) while the remote
 * observability flag is on.
 */
class OtelOkhttpFactoryImpl @Inject constructor(
    private val otelHttpCustomAttributesExtractor: OtelHttpCustomAttributesExtractor,
    private val remoteConfig: RemoteConfig,
    private val openTelemetrySdk: OpenTelemetrySdk,
) : OtelOkhttpFactory {

    override fun configureOtelInterceptor(okHttpClientBuilder: OkHttpClient.Builder) {
        // The flag is read once, when the builder is configured. A change to it only affects
        // clients built afterwards, and a client built while the flag is off stays untraced for
        // its lifetime.
        if (remoteConfig.boolForIdentifier("observabilitykit_enabled")) {
            // This must run before the builder's build(), because interceptors added later do not
            // reach a client that already exists.
            okHttpClientBuilder.addInterceptor(
                OkHttpTelemetry.builder(openTelemetrySdk)
                    .addAttributesExtractor(otelHttpCustomAttributesExtractor)
                    .build()
                    .newInterceptor(),
            )
        }
    }
}
