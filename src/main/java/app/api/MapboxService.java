package app.api;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

import com.caltelin.driver.data.models.MapboxResult;

import kotlin.coroutines.Continuation;

public interface MapboxService {
    /**
     * Null contour values are dropped from the URL, so meters or minutes can be given alone.
     */
    @GET("isochrone/v1/mapbox/driving/{coordinates}")
    Object getMapboxIsochrone(@Path("coordinates") String coordinates, @Query("contours_meters") Integer contoursMeters, @Query("contours_minutes") Integer contoursMinutes, @Query("polygons") boolean polygons, @Query("access_token") String accessToken, Continuation<? super MapboxResult> continuation);
}
