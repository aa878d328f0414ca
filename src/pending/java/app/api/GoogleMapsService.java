package app.api;

import retrofit2.http.GET;
import retrofit2.http.Query;

import com.caltelin.driver.data.models.GeoPlace;
import com.caltelin.driver.data.models.GoogleDirectionResult;
import com.caltelin.driver.data.models.Prediction;

import kotlin.coroutines.Continuation;

public interface GoogleMapsService {
    /**
     * The sensor boolean is sent as the text "true" or "false".
     */
    @GET("maps/api/place/autocomplete/json")
    Object autocompletePlaces(@Query("input") String input, @Query("sensor") boolean sensor, @Query("components") String components, @Query("key") String key, Continuation<? super Prediction.Response> continuation);

    @GET("maps/api/geocode/json")
    Object geocodePlace(@Query("place_id") String placeId, @Query("key") String key, Continuation<? super GeoPlace.Response> continuation);

    /**
     * The literal "?parameters" adds a valueless "parameters" query item ahead of origin,
     * destination and key.
     */
    @GET("maps/api/directions/json?parameters")
    Object getGoogleDirections(@Query("origin") String origin, @Query("destination") String destination, @Query("key") String key, Continuation<? super GoogleDirectionResult> continuation);
}
