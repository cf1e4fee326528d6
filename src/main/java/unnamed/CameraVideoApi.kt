/*
 * Retrofit interface for camera video: two GET calls on the same camera path return
 * VideoStreamRaw, one for a light stream in a given format and one also taking a start timestamp,
 * time zone and playback speed, and a PUT refreshes the user session for an external camera id.
 */
package unnamed

import com.zenlera.smarthome.shared.videoplayer.data.network.entity.VideoStreamRaw

import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface CameraVideoApi {
    @GET("rest/v1/forpost/cameras/{cameraId}/video")
    suspend fun getLightVideoStream(
        // ID камеры
        @Path("cameraId") cameraId: String,
        @Query("LightStream") lightStream: Int,
        @Query("Format") vidFormat: String
    ): VideoStreamRaw

    @GET("rest/v1/forpost/cameras/{cameraId}/video")
    suspend fun getVideoStream(
        @Path("cameraId") cameraId: String,
        @Query("TS") startPoint: Long,
        @Query("TZ") startTimeZonePoint: Long,
        @Query("LightStream") lightStream: Int,
        @Query("Format") vidFormat: String,
        @Query("Speed") speed: Double
    ): VideoStreamRaw

    @PUT("api/mh-camera-personal/mobile/v1/video/refresh-user-session")
    suspend fun refreshUserSession(
        @Query("externalCameraId") cameraId: Long
    )
}
