/*
 * Wires OkHttp, Moshi and Retrofit into the API services. Both clients start from baseClient,
 * which adds the cache, the timeouts, BASIC logging and a pass-through interceptor. The
 * authenticated client also adds AuthInterceptor for each request and TokenAuthenticator for
 * authentication challenges. service builds a Retrofit instance over a base URL from ApiEndpoints
 * and creates the interface named by its type argument. The cache and interceptor providers call
 * ApiEndpoints.configure, so the base URL setting is read before any client exists.
 */
package com.caltelin.driver.di.modules

import android.content.Context
import app.api.AuthService
import app.api.BookingService
import app.api.ChangePasswordService
import app.api.ChatService
import app.api.DriverService
import app.api.GoogleMapsService
import app.api.MapboxService
import app.api.RoutingService
import app.api.SumUpAuthService
import app.auth.AuthInterceptor
import app.auth.TokenAuthenticator
import com.caltelin.driver.network.ApiEndpoints
import com.caltelin.driver.network.DateTimeAdapters
import com.caltelin.driver.settings.SessionManager
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import okhttp3.Cache
import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * The network setup: two OkHttp clients (plain, and authenticated with the session's token and a
 * re-login on 401), the Moshi instance and the Retrofit services. Every service's base URL comes
 * from [ApiEndpoints].
 */
class NetworkModule {

    /**
     * BASIC logs each request line and the response status, size and timing, not headers or
     * bodies.
     */
    fun providesOkHttpLogInterceptor(): HttpLoggingInterceptor =
        HttpLoggingInterceptor().apply { level = HttpLoggingInterceptor.Level.BASIC }

    /** The HTTP inspector of debug builds is not part of this build; this interceptor passes requests on unchanged. */
    fun providesChuckerInterceptor(context: Context): Interceptor {
        // Configuring here means the stored base URL is read while the client graph is being
        // built, before any service asks ApiEndpoints for a URL.
        ApiEndpoints.configure(context)
        return Interceptor { chain -> chain.proceed(chain.request()) }
    }

    fun providesOkHttpCache(context: Context): Cache {
        // This repeats the configure call, so the URL is set whichever of the two providers runs
        // first. A second call just rereads the same sources into the field.
        ApiEndpoints.configure(context)
        // The directory holds at most CACHE_SIZE bytes, and OkHttp evicts older entries beyond
        // that.
        return Cache(File(context.cacheDir, "http_cache"), CACHE_SIZE)
    }

    /**
     * addLast places the reflective Kotlin factory after DateTimeAdapters. Instant and
     * ZonedDateTime therefore reach the custom factory first, and reflection handles the Kotlin
     * classes that earlier factories decline.
     */
    fun providesMoshi(): Moshi = Moshi.Builder()
        .add(DateTimeAdapters)
        .addLast(KotlinJsonAdapterFactory())
        .build()

    /**
     * The cache is nullable, and a null cache leaves this client without HTTP caching.
     */
    fun providesOkHttpClient(logInterceptor: HttpLoggingInterceptor, chuckerInterceptor: Interceptor, cache: Cache?): OkHttpClient =
        baseClient(logInterceptor, chuckerInterceptor, cache).build()

    /**
     * OkHttp consults the authenticator only when a response demands authentication, such as a
     * 401. Ordinary requests just pass through AuthInterceptor.
     */
    fun providesAuthBasedOkHttpClient(
        logInterceptor: HttpLoggingInterceptor,
        tokenAuthenticator: TokenAuthenticator,
        authInterceptor: AuthInterceptor,
        chuckerInterceptor: Interceptor,
        cache: Cache?,
    ): OkHttpClient = baseClient(logInterceptor, chuckerInterceptor, cache)
        .addInterceptor(authInterceptor)
        .authenticator(tokenAuthenticator)
        .build()

    /**
     * The authenticator needs the log-in service, so the graph must build AuthService before the
     * authenticated client.
     */
    fun providesTokenAuthenticator(authService: AuthService, sessionManager: SessionManager): TokenAuthenticator =
        TokenAuthenticator(authService, sessionManager)

    fun providesAuthInterceptor(sessionManager: SessionManager): AuthInterceptor = AuthInterceptor(sessionManager)

    // Plain client: log-in and the outside services.
    fun providesLoginService(client: OkHttpClient, moshi: Moshi): AuthService = service(ApiEndpoints.legacy, client, moshi)

    fun providesSumUpService(client: OkHttpClient, moshi: Moshi): SumUpAuthService = service(ApiEndpoints.sumUp, client, moshi)

    fun providesGoogleApiService(client: OkHttpClient, moshi: Moshi): GoogleMapsService = service(ApiEndpoints.google, client, moshi)

    fun providesCab9DirectionService(client: OkHttpClient, moshi: Moshi): RoutingService = service(ApiEndpoints.routing, client, moshi)

    fun providesMapboxService(client: OkHttpClient, moshi: Moshi): MapboxService = service(ApiEndpoints.mapbox, client, moshi)

    // Authenticated client: the driver, account, booking and chat APIs.
    fun providesNodeService(client: OkHttpClient, moshi: Moshi): DriverService = service(ApiEndpoints.node, client, moshi)

    fun providesChangePasswordService(client: OkHttpClient, moshi: Moshi): ChangePasswordService = service(ApiEndpoints.legacy, client, moshi)

    fun providesCab9Service(client: OkHttpClient, moshi: Moshi): BookingService = service(ApiEndpoints.legacy, client, moshi)

    fun providesChatService(client: OkHttpClient, moshi: Moshi): ChatService = service(ApiEndpoints.node, client, moshi)

    /**
     * Application interceptors run in the order they are added: logging first, then the
     * pass-through, then any the caller adds, such as AuthInterceptor.
     */
    private fun baseClient(logInterceptor: HttpLoggingInterceptor, chuckerInterceptor: Interceptor, cache: Cache?) =
        OkHttpClient.Builder()
            .cache(cache)
            .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .writeTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .addInterceptor(logInterceptor)
            .addInterceptor(chuckerInterceptor)

    /**
     * The reified T lets T::class.java name the service interface at each call site. Each call
     * creates a new Retrofit, and bodies are converted through the shared Moshi.
     */
    private inline fun <reified T> service(baseUrl: HttpUrl, client: OkHttpClient, moshi: Moshi): T =
        Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(client)
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .build()
            .create(T::class.java)

    private companion object {
        // 10 × 1024 × 1024 = 10,485,760 bytes.
        const val CACHE_SIZE = 10L * 1024 * 1024
        // Applies separately to connecting, reading and writing, so a slow call can take longer
        // than 30 seconds in total.
        const val TIMEOUT_SECONDS = 30L
    }
}
