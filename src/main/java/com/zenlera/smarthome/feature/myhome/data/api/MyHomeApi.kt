package com.zenlera.smarthome.feature.myhome.data.api

import com.zenlera.smarthome.core.network.response.ResponseRaw
import com.zenlera.smarthome.feature.myhome.data.banner.service.ServiceBannerRaw
import com.zenlera.smarthome.shared.sync.data.api.camera.general.entity.GeneralCamerasRaw
import com.zenlera.smarthome.shared.sync.data.api.subscriberplace.entity.SubscriberPlaceRaw
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * The home screen's calls: the user's places, each place's cameras and banners, and opening an
 * access device (the same action the older app sends as OPEN_LOCK).
 */
interface MyHomeApi {
    @GET("rest/v1/subscriberplaces")
    suspend fun getPlaces(): ResponseRaw<List<SubscriberPlaceRaw>>

    @GET("rest/v1/places/{placeId}/cameras")
    suspend fun getCameras(@Path("placeId") placeId: Long): GeneralCamerasRaw

    @GET("rest/v1/places/{placeId}/banners")
    suspend fun getBanners(@Path("placeId") placeId: Long): ResponseRaw<List<ServiceBannerRaw>>

    @POST("rest/v1/places/{placeId}/accesscontrols/{accessControlId}/actions")
    suspend fun performAction(
        @Path("placeId") placeId: Long,
        @Path("accessControlId") accessControlId: Long,
        @Body action: Map<String, String>,
    )
}
