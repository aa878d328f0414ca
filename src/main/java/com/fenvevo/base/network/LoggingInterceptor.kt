package com.fenvevo.base.network

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

/** Request logging of the module's HTTP clients: method, URL, status and timing (no headers or bodies, which carry tokens). */
class LoggingInterceptor {
    companion object {
        fun addToBuilder(builder: OkHttpClient.Builder) {
            builder.addInterceptor(HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BASIC))
        }
    }
}
