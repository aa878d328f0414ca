package com.fenvevo.base.network

import javax.net.ssl.SSLHandshakeException
import logging.Logger
import okhttp3.Interceptor
import okhttp3.Response

/** Logs a failed TLS handshake with the host it failed on, then lets the failure go on to the caller. */
class SSLHandShakeInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        try {
            return chain.proceed(request)
        } catch (e: SSLHandshakeException) {
            Logger.error("SSL handshake with ${request.url.host} failed", e)
            throw e
        }
    }
}
