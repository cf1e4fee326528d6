/*
 * Retrofit endpoint that GETs camera availability for a place, with qrcsid and camera model id as
 * query parameters; it returns nothing.
 */
package unnamed

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface CameraAvailabilityApi {
    @GET("rest/v2/places/{placeId}/cameras/availability")
    suspend fun getCameraAvailability(
        @Path("placeId") placeId: Long,
        @Query("qrcsid") qrcsid: String,
        @Query("cameraModelId") cameraModelId: Long,
    )
}
