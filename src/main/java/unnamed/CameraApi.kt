/*
 * Declares three suspend Retrofit PUT calls that change a camera: its event-record flag, its
 * record mode or its name. Ids and modes go into the URL path, and only the rename sends a body.
 */
package unnamed

import com.zenlera.smarthome.feature.devicesettings.data.entity.EditCameraResponseRaw
import com.zenlera.smarthome.feature.devicesettings.data.entity.RenameCameraRaw
import com.zenlera.smarthome.feature.wifi.data.entity.ActionRaw
import retrofit2.http.Body
import retrofit2.http.PUT
import retrofit2.http.Path

internal interface CameraApi {
    /**
     * The Boolean path value appears in the URL as true or false. Unlike the other two calls, this
     * one takes no place id.
     */
    @PUT("api/mh-camera-personal/mobile/v1/cameras/{cameraId}/event-record-mode/{eventRecordMode}")
    suspend fun setEventRecordMode(
        @Path("cameraId") cameraId: Long,
        @Path("eventRecordMode") eventRecordMode: Boolean
    ): EditCameraResponseRaw

    @PUT("rest/v1/places/{placeId}/cameras/{cameraId}/recordmode/{recordMode}")
    suspend fun setRecordMode(
        @Path("placeId") placeId: Long,
        @Path("cameraId") cameraId: Long,
        @Path("recordMode") recordMode: String
    ): ActionRaw

    @PUT("rest/v1/places/{placeId}/cameras/{cameraId}")
    suspend fun renameCamera(
        @Path("placeId") placeId: Long,
        @Path("cameraId") cameraId: Long,
        @Body camera: RenameCameraRaw
    ): EditCameraResponseRaw
}
