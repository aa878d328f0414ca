package app.api;

import retrofit2.http.GET;
import retrofit2.http.Query;

import com.caltelin.driver.data.models.Cab9DirectionResult;
import com.caltelin.driver.data.models.PolygonResult;

import kotlin.coroutines.Continuation;

public interface RoutingService {
    /**
     * The Integer limits are dropped from the URL when null, so either limit can be left out.
     * Buckets and reverse_flow are always sent.
     */
    @GET("isochrone")
    Object getIsochrone(@Query("point") String point, @Query("distance_limit") Integer distanceLimit, @Query("time_limit") Integer timeLimit, @Query("buckets") int buckets, @Query("profile") String profile, @Query("reverse_flow") boolean reverseFlow, Continuation<? super PolygonResult> continuation);

    /**
     * "point" is repeated, so the start point goes first and the end point second.
     */
    @GET("route")
    Object getRoute(@Query("point") String fromPoint, @Query("point") String toPoint, @Query("type") String type, @Query("key") String key, @Query("vehicle") String vehicle, @Query("weighting") String weighting, @Query("elevation") String elevation, Continuation<? super Cab9DirectionResult> continuation);
}
