/*
 * Retrofit calls to the Google Maps web services: place autocomplete, geocoding a place id, and
 * directions between two points, each given the API key as a query parameter.
 */
package app.api

import retrofit2.http.GET
import retrofit2.http.Query

import com.caltelin.driver.data.models.GeoPlace
import com.caltelin.driver.data.models.GoogleDirectionResult
import com.caltelin.driver.data.models.Prediction


interface GoogleMapsService {
    /**
     * sensor, a Boolean, is always sent; a null input, components or key is left out.
     */
    @GET("maps/api/place/autocomplete/json")
    suspend fun autocompletePlaces(@Query("input") input: String?, @Query("sensor") sensor: Boolean, @Query("components") components: String?, @Query("key") apiKey: String?): Prediction.Response

    @GET("maps/api/geocode/json")
    suspend fun geocodePlace(@Query("place_id") placeId: String?, @Query("key") apiKey: String?): GeoPlace.Response

    @GET("maps/api/directions/json?parameters")
    suspend fun getGoogleDirections(@Query("origin") origin: String?, @Query("destination") destination: String?, @Query("key") apiKey: String?): GoogleDirectionResult
}
