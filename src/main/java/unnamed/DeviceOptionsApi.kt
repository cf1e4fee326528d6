package unnamed

import retrofit2.http.DELETE
import retrofit2.http.Path

/**
 * The camera options screen's call: deleting the camera from its place.
 */
interface DeviceOptionsApi {
    @DELETE("rest/v1/places/{placeId}/cameras/{cameraId}")
    suspend fun deleteCamera(@Path("placeId") placeId: Long, @Path("cameraId") cameraId: Long)
}
