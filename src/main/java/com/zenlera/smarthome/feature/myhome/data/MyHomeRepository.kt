/*
 * Wraps the home screen's backend calls as suspend functions and returns each response's data.
 * Places come first, and every other call takes a place id from them. Nothing is cached, so every
 * call goes to the network, and a failed call is thrown to the caller.
 */
package com.zenlera.smarthome.feature.myhome.data

import com.zenlera.smarthome.feature.myhome.data.api.MyHomeApi
import com.zenlera.smarthome.feature.myhome.data.banner.service.ServiceBannerRaw
import com.zenlera.smarthome.shared.sync.data.api.access.entity.AccessDeviceRaw
import com.zenlera.smarthome.shared.sync.data.api.camera.general.entity.GeneralCameraRaw
import com.zenlera.smarthome.shared.sync.data.api.subscriberplace.entity.SubscriberPlaceRaw
import unnamed.AccessControlApi

/**
 * The home screen's data, read from the backend on each call.
 */
class MyHomeRepository(
    private val api: MyHomeApi,
    private val accessControlApi: AccessControlApi,
) {
    suspend fun getPlaces(): List<SubscriberPlaceRaw> = api.getPlaces().data

    /**
     * Doors come from the access-control API rather than MyHomeApi, but their data is taken from
     * the response in the same way.
     */
    suspend fun getAccessDevices(placeId: Long): List<AccessDeviceRaw> = accessControlApi.getAccessDevices(placeId).data

    suspend fun getCameras(placeId: Long): List<GeneralCameraRaw> = api.getCameras(placeId).data

    suspend fun getBanners(placeId: Long): List<ServiceBannerRaw> = api.getBanners(placeId).data

    suspend fun openDoor(placeId: Long, accessControlId: Long) {
        // The action is sent as a body map with a single name entry.
        api.performAction(placeId, accessControlId, mapOf("name" to "OPEN_LOCK"))
    }
}
