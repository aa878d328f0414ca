/*
 * Adds custom attributes to the OpenTelemetry span of each OkHttp request. onStart first copies in
 * the attributes that OtelNetworkAttributesMapper builds from the modifiers. It then checks the
 * request URL for the markers otp= and otp_, and on a match it overwrites HTTP_URL with a value
 * derived from that URL. onEnd adds nothing, so every attribute comes from the request side.
 */
package com.fenvevo.base.analytics.observability.exporters.otel;

import io.opentelemetry.api.common.AttributesBuilder;
import io.opentelemetry.context.Context;
import io.opentelemetry.instrumentation.api.instrumenter.AttributesExtractor;
import io.opentelemetry.semconv.trace.attributes.SemanticAttributes;

import javax.inject.Inject;

import nf.m_2;

import okhttp3.Request;
import okhttp3.Response;

public final class OtelHttpCustomAttributesExtractor implements AttributesExtractor<Request, Response> {
    private final OtelNetworkAttributesMapper otelNetworkAttributesMapper;

    @Inject
    public OtelHttpCustomAttributesExtractor(OtelNetworkAttributesMapper otelNetworkAttributesMapper) {
        this.otelNetworkAttributesMapper = otelNetworkAttributesMapper;
    }

    @Override
    public void onStart(
        AttributesBuilder attributes,
        Context parentContext,
        Request httpRequest
    ) {
        // The mapper attributes go in first. The HTTP_URL put below comes later on the same
        // builder, so it wins over any HTTP_URL these attributes carry.
        attributes.putAll(otelNetworkAttributesMapper.fromModifiersToAttributes());

        String httpUrl = httpRequest.url().toString();
        // The check runs over url().toString(), which covers scheme, host, path and query alike.
        // Requests without a match get no HTTP_URL from this extractor.
        if (m_2.J0(httpUrl, "otp=") || m_2.J0(httpUrl, "otp_")) {
            // Removing the query from the URL to prevent the inclusion of sensitive data
            String httpUrlWithoutQuery = m_2.n1(httpUrl, "?");
            attributes.put(
                SemanticAttributes.HTTP_URL,
                httpUrlWithoutQuery
            );
        }
    }

    @Override
    public void onEnd(
        AttributesBuilder attributes,
        Context context,
        Request httpRequest,
        Response httpResponse,
        Throwable error
    ) {
        // Not needed to implement
    }
}
