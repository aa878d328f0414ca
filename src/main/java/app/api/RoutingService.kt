/*
 * Retrofit calls to a routing server for an isochrone around a point and for a route between two
 * points.
 */
package app.api

import retrofit2.http.GET
import retrofit2.http.Query

import com.caltelin.driver.data.models.Cab9DirectionResult
import com.caltelin.driver.data.models.PolygonResult


interface RoutingService {
    @GET("isochrone")
    suspend fun getIsochrone(@Query("point") location: String?, @Query("distance_limit") timeGivenInSeconds: Int?, @Query("time_limit") timeLimit: Int?, @Query("buckets") buckets: Int, @Query("profile") profile: String?, @Query("reverse_flow") reverseFlow: Boolean): PolygonResult

    /**
     * Both points use the name point, so Retrofit sends that parameter twice, fromPoint first and
     * toPoint second.
     */
    @GET("route")
    suspend fun getRoute(@Query("point") fromPoint: String?, @Query("point") toPoint: String?, @Query("type") format: String?, @Query("key") apikey: String?, @Query("vehicle") mode: String?, @Query("weighting") route: String?, @Query("elevation") unitcost: String?): Cab9DirectionResult
}
