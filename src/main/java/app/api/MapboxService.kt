/*
 * One Retrofit call for a Mapbox driving isochrone around the coordinates in the path.
 */
package app.api

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

import com.caltelin.driver.data.models.MapboxResult


interface MapboxService {
    /**
     * A null coordinates value makes Retrofit throw, since path values can't be null; null
     * contours are omitted.
     */
    @GET("isochrone/v1/mapbox/driving/{coordinates}")
    suspend fun getMapboxIsochrone(@Path("coordinates") coordinates: String?, @Query("contours_meters") contoursMeters: Int?, @Query("contours_minutes") contoursMinutes: Int?, @Query("polygons") polygons: Boolean, @Query("access_token") accessToken: String?): MapboxResult
}
