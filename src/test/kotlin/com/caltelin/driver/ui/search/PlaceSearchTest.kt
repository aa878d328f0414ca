package com.caltelin.driver.ui.search

import app.booking.ItemModel
import app.mapping.PredictionListMapper
import app.mapping.PredictionMapper
import com.caltelin.driver.data.repos.MapRepositoryImpl
import com.caltelin.driver.di.modules.NetworkModule
import com.caltelin.driver.network.ApiEndpoints
import com.caltelin.driver.settings.SessionManager
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The place search's look-ups through Google's web APIs on the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class PlaceSearchTest {
    private val network = NetworkModule()
    private val moshi = network.providesMoshi()
    private lateinit var session: SessionManager
    private lateinit var repository: MapRepositoryImpl

    @Before
    fun setUp() {
        System.setProperty(ApiEndpoints.PROPERTY, backend.BackendStandIn.start(0))
        backend.BackendStandIn.reset()
        val client = OkHttpClient()
        session = SessionManager(RuntimeEnvironment.getApplication().getSharedPreferences("places", 0), moshi)
        repository = MapRepositoryImpl(
            network.providesGoogleApiService(client, moshi), network.providesCab9DirectionService(client, moshi),
            network.providesMapboxService(client, moshi), session, PredictionListMapper(PredictionMapper())
        )
    }

    @After
    fun tearDown() {
        System.clearProperty(ApiEndpoints.PROPERTY)
    }

    @Test
    fun typedTextGivesSuggestionsAndThePickedPlaceGeocodes() = runBlocking {
        // the company's Google key comes with the sign-in answer
        session.saveLoginConfig(network.providesLoginService(OkHttpClient(), moshi)
            .login(backend.BackendStandIn.COMPANY_CODE, backend.BackendStandIn.USERNAME, backend.BackendStandIn.PASSWORD))

        val places = repository.autocompletePlaces("Waterloo").orEmpty().map { it as ItemModel }
        val waterloo = places.first { it.placeId == "place-waterloo" }
        val geocoded = repository.geocodePlace(waterloo.placeId!!)

        assertEquals("Waterloo Station", waterloo.mainText)
        assertEquals("place-waterloo", geocoded?.placeId)
        assertTrue(geocoded!!.formattedAddress!!.startsWith("Waterloo Station"))
    }

    @Test(expected = IllegalArgumentException::class)
    fun withoutAGoogleKeyNoRequestIsMade() {
        // This test does not sign in, so the session has no Google key. It passes only if
        // autocompletePlaces throws rather than returning an answer.
        runBlocking { repository.autocompletePlaces("Waterloo") }
    }
}
