/*
 * Declares the HTTP endpoints for a place's controllers, the devices under each controller,
 * cameras, meters, guard call-out and arming, as a Retrofit interface whose implementation
 * Retrofit generates at runtime. Each relative path is joined to the Retrofit base URL, and every
 * {name} segment is replaced by the @Path argument of the same name. Results come back as RxJava
 * types, so a request is sent only when the caller subscribes. Deletes return Completable, which
 * reports only success or failure, while the camera settings calls return Single.
 */
package ru.zenriria.devices.backend.api

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

import ru.zenriria.devices.entity.ActionBody
import ru.zenriria.devices.entity.ActionData
import ru.zenriria.devices.entity.ActionDataCode
import ru.zenriria.devices.entity.Arming
import ru.zenriria.devices.entity.ArmingResponse
import ru.zenriria.devices.entity.CameraMotionDetectionParametersResponse
import ru.zenriria.devices.entity.CameraNetworkInterfaceResponse
import ru.zenriria.devices.entity.ControllerResponse
import ru.zenriria.devices.entity.DataRenamePrivateCamera
import ru.zenriria.devices.entity.DeviceSettingsResponse
import ru.zenriria.devices.entity.GuardResponse
import ru.zenriria.devices.entity.MesureResponse
import ru.zenriria.devices.entity.MyCameraListRawResponse
import ru.zenriria.devices.entity.MyCameraResponse
import ru.zenriria.devices.entity.MyControllerListResponse
import ru.zenriria.devices.entity.MyDeviceResponse
import ru.zenriria.devices.entity.WifiAccessPointResponse
import ru.zenriria.devices.entity.devicesData.AddDeviceData
import ru.zenriria.devices.entity.devicesData.DeviceResponse
import ru.zenriria.devices.entity.devicesData.RenameDeviceData
import ru.zenriria.devices.entity.devicesData.UpdateDeviceProperties

/**
 * Most paths are scoped by placeId; updateDeviceSettings takes only a device id, and getGuard
 * takes a subscriber place id under a different path root.
 */
interface IDevicesApi {
    @GET("places/{placeId}/controllers")
    fun getControllers(@Path("placeId") placeId: Int): Observable<MyControllerListResponse>

    @POST("places/{placeId}/controllers")
    fun addController(@Path("placeId") placeId: Int,
                      @Body controller: AddDeviceData): Observable<ControllerResponse>

    /**
     * Renaming a controller sends the same RenameDeviceData body type that updateDeviceName sends
     * for a device.
     */
    @PUT("places/{placeId}/controllers/{controllerId}")
    fun updateControllerName(@Path("placeId") placeId: Int,
                             @Path("controllerId") controllerId: Int,
                             @Body device: RenameDeviceData): Observable<ControllerResponse>

    @DELETE("places/{placeId}/controllers/{controllerId}")
    fun deleteController(@Path("placeId") placeId: Int,
                         @Path("controllerId") controllerId: Int): Completable

    /**
     * The command travels wrapped in ActionBody, and the reply is typed Any, so whatever the
     * converter produces goes to the caller unparsed into a model.
     */
    @POST("places/{placeId}/controllers/{controllerId}/actions")
    fun invokeOnController(@Path("placeId") placeId: Int,
                         @Path("controllerId") controllerId: Int,
                         @Body action: ActionBody<ActionData>): Observable<Any>

    @POST("places/{placeId}/controllers/{controllerId}/devices")
    fun addDevice(@Path("placeId") placeId: Int,
                  @Path("controllerId") controllerId: Int,
                  @Body device: AddDeviceData): Observable<DeviceResponse>

    /**
     * This is the same PUT on the same URL as updateDeviceProperties. Only the body differs, and
     * the reply is read as DeviceResponse here.
     */
    @PUT("places/{placeId}/controllers/{controllerId}/devices/{deviceId}")
    fun updateDeviceName(@Path("placeId") placeId: Int,
                         @Path("controllerId") controllerId: Int,
                         @Path("deviceId") deviceId: Int,
                         @Body device: RenameDeviceData): Observable<DeviceResponse>

    /**
     * This shares its URL with updateDeviceName, but it sends UpdateDeviceProperties and parses
     * the reply as MyDeviceResponse.
     */
    @PUT("places/{placeId}/controllers/{controllerId}/devices/{deviceId}")
    fun updateDeviceProperties(@Path("placeId") placeId: Int,
                               @Path("controllerId") controllerId: Int,
                               @Path("deviceId") deviceId: Int,
                               @Body device: UpdateDeviceProperties): Observable<MyDeviceResponse>

    /**
     * The Completable completes on a 2xx status and otherwise fails with an HttpException; no
     * response body is read.
     */
    @DELETE("places/{placeId}/controllers/{controllerId}/devices/{deviceId}")
    fun deleteDevice(@Path("placeId") placeId: Int,
                     @Path("controllerId") controllerId: Int,
                     @Path("deviceId") deviceId: Int): Completable

    @POST("places/{placeId}/controllers/{controllerId}/devices/{deviceId}/actions")
    fun invokeOnDevice(@Path("placeId") placeId: Int,
                       @Path("controllerId") controllerId: Int,
                       @Path("deviceId") deviceId: Int,
                       @Body action: ActionBody<ActionData>): Observable<Any>

    /**
     * Because the body is typed Any, the converter serializes whatever object is passed, so the
     * JSON shape is set by the caller's runtime type.
     */
    @PUT("devices/{deviceId}/settings")
    fun updateDeviceSettings(@Path("deviceId") deviceId: Int,
                             @Body settings: Any): Observable<DeviceSettingsResponse>

    /**
     * The id here fills a subscriberplaces segment, not a places segment, so passing a placeId
     * addresses a different resource.
     */
    @GET("subscriberplaces/{subscriberPlaceId}/guard-call-out")
    fun getGuard(@Path("subscriberPlaceId") subscriberPlaceId: Int) : Observable<GuardResponse>

    @GET("places/{placeId}/meters")
    fun getMeasure(@Path("placeId") placeId: Int) : Observable<MesureResponse>

    /**
     * Unlike the other device paths, this one ends in a slash, and Retrofit keeps that slash in
     * the request URL.
     */
    @GET("places/{placeId}/controllers/{controllerId}/devices/{deviceId}/")
    fun getDevice(@Path("placeId") placeId: Int,
                  @Path("controllerId") controllerId: Int,
                  @Path("deviceId") deviceId: Int) : Observable<MyDeviceResponse>

    @GET("places/{placeId}/cameras")
    fun getCameras(@Path("placeId") placeId: Int) : Observable<MyCameraListRawResponse>

    @POST("places/{placeId}/cameras")
    fun addCamera(@Path("placeId") placeId: Int,
                  @Body data: ActionDataCode) : Observable<MyCameraResponse>

    @DELETE("places/{placeId}/cameras/{cameraId}")
    fun deleteCamera(@Path("placeId") placeId: Int,
                     @Path("cameraId") cameraId: Int) : Completable

    @PUT("places/{placeId}/cameras/{cameraId}")
    fun updateCamera(@Path("placeId") placeId: Int,
                     @Path("cameraId") cameraId: Int,
                     @Body camera: DataRenamePrivateCamera) : Observable<Any>

    @POST("places/{placeId}/cameras/{cameraId}/actions")
    fun invokeOnCamera(@Path("placeId") placeId: Int,
                       @Path("cameraId") cameraId: Int,
                       @Body action: ActionBody<ActionData>): Observable<Any>

    /**
     * The mode string becomes a path segment. Retrofit URL-encodes it, so a value containing a
     * slash stays one segment instead of adding another.
     */
    @PUT("places/{placeId}/cameras/{cameraId}/recordmode/{recordMode}")
    fun setRecordModeCamera(@Path("placeId") placeId: Int, @Path("cameraId") cameraId: Int, @Path("recordMode") recordMode: String):
            Single<Any>

    /**
     * The sensitivity Int is written into the path as decimal text; for example, 5 yields
     * .../sensitivity/5.
     */
    @PUT("places/{placeId}/cameras/{cameraId}/sensitivity/{sensitivityValue}")
    fun setCameraSensitivity(@Path("placeId") placeId: Int, @Path("cameraId") cameraId: Int, @Path("sensitivityValue") sensitivity: Int):
            Single<Any>

    /**
     * Each of these camera reads is a Single that emits one parsed response and then ends, or else
     * fails.
     */
    @GET("places/{placeId}/cameras/{cameraId}/interfaces")
    fun getCameraInterfaces(@Path("placeId") placeId: Int, @Path("cameraId") cameraId: Int):
            Single<CameraNetworkInterfaceResponse>

    @GET("places/{placeId}/cameras/{cameraId}/networks")
    fun getCameraNetworks(@Path("placeId") placeId: Int, @Path("cameraId") cameraId: Int):
            Single<WifiAccessPointResponse>

    @GET("places/{placeId}/cameras/{cameraId}/motionDetectionParameters")
    fun getCameraMotionDetectionParameters(@Path("placeId") placeId: Int, @Path("cameraId") cameraId: Int):
            Single<CameraMotionDetectionParametersResponse>

    /**
     * getArming and setArming use the same path; the GET reads the state and the PUT below changes
     * it.
     */
    @GET("places/{placeId}/arming")
    fun getArming(@Path("placeId") placeId: Int) : Observable<ArmingResponse>

    /**
     * The Arming body is sent with PUT, and the server's reply is parsed as ArmingResponse.
     */
    @PUT("places/{placeId}/arming")
    fun setArming(@Path("placeId") placeId: Int, @Body arming: Arming): Observable<ArmingResponse>
}
