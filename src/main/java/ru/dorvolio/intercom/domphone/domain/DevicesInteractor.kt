/*
 * Answers intercom questions by combining stored subscriber places, SIP-capable devices and camera
 * lists. Realm lookups take the first device in storage.sipableKDS whose SIP realm matches,
 * falling back to an empty string or 0. openAccessControl rejects those zero ids before it calls
 * the lock-opening action. Camera ids for an access control are searched first in stored places
 * and the runtime camera cache, then in freshly fetched places and cameras, with both paths
 * sharing findCameraId.
 */
package ru.dorvolio.intercom.domphone.domain

import io.reactivex.Observable

import ru.dorvolio.intercom.auth.data.model.SipKD
import ru.dorvolio.intercom.core.network.myhome.IMyHomeAPI
import ru.dorvolio.intercom.core.storage.Storage
import ru.dorvolio.intercom.devices.provider.Action
import ru.dorvolio.intercom.devices.provider.ActionBody
import ru.dorvolio.intercom.domphone.domain.IDevicesInteractor.Companion.CAMERA_NOT_FOUND
import ru.dorvolio.intercom.navigation.drawer.data.AccessControlEntrance
import ru.dorvolio.intercom.navigation.drawer.data.SubPlacesProvider
import ru.dorvolio.intercom.navigation.drawer.data.SubscriberPlace
import ru.zenriria.cameras.CamerasModuleConfigurator
import ru.zenriria.cameras.backend.api.ICamerasApi
import ru.zenriria.cameras.entity.MyHomeCamera
import ru.zenriria.cameras.entity.runtime.CamerasRuntimeCache
import ru.zenriria.core.rx.IDefaultScheduler

class DevicesInteractor(
    private val api: IMyHomeAPI,
    private val storage: Storage,
    private val scheduler: IDefaultScheduler,
    private val subPlacesProvider: SubPlacesProvider,
    private val apiCam: ICamerasApi
) : IDevicesInteractor {

    /**
     * The emitted list comes from refreshDevicesAndPlaces, keeping only entries whose placeId
     * equals storage.selectedPlaceId as read when each emission is mapped.
     */
    override fun getSipAndCameras(force: Boolean): Observable<List<SipKD>> =
        CamerasModuleConfigurator.getCameras(force).let {
            subPlacesProvider.refreshDevicesAndPlaces(force)
                .map { it.filter { place -> place.placeId == storage.selectedPlaceId } }
        }

    override fun getAddressfromRealm(realm: String): String {
        val cctvAddress: String = storage.sipableKDS?.find { realm == it.sip?.realm }?.name ?: ""
        return cctvAddress
    }

    override fun getPlaceIdFromRealm(realm: String): Int {
        val place: Int = storage.sipableKDS?.find { realm == it.sip?.realm }?.placeId ?: 0
        return place
    }

    override fun getAccessControlIdFromRealm(realm: String): Int {
        val accessControlId: Int = storage.sipableKDS?.find { realm == it.sip?.realm }?.accessControlId ?: 0
        return accessControlId
    }

    /**
     * A zero place or access-control id, which is the fallback of the realm lookups, fails at once
     * without a request. An entrance id above 0 selects the per-entrance performAction overload,
     * while 0 or below calls the overload without an entrance.
     */
    override fun openAccessControl(accessControlId: Int, placeId: Int, entranceId: Int): Observable<Any> =
        if (placeId == 0 || accessControlId == 0) Observable.error(Throwable("что-то пошло не так")) else
            (if (entranceId > 0) api.performAction(placeId, accessControlId, entranceId, ActionBody(Action.OPEN_LOCK)) else
                api.performAction(placeId, accessControlId, ActionBody(Action.OPEN_LOCK)))
                .compose(scheduler.apply())

    /**
     * Merges the entrances of every access control, across all stored places, whose id equals the
     * realm's access-control id. An unknown realm or null storage yields an empty list unless some
     * control has id 0.
     */
    override fun getEntrancesForRealm(realm: String): List<AccessControlEntrance> {
        return getAccessControlIdFromRealm(realm).let { accessControlId ->
            ArrayList<AccessControlEntrance>().apply {
                storage.subscriberPlaces?.forEach {
                    it.place.accessControls.forEach { if (it.id == accessControlId) addAll(it.entrances) }
                }
            }
        }
    }

    /**
     * Uses the cached id when found and otherwise the server result. A CAMERA_NOT_FOUND value left
     * after both lookups makes error() throw IllegalStateException inside doOnNext, so the stream
     * ends with onError.
     */
    override fun getCameraIdForAccessControl(placeId: Int, accessControlId: Int): Observable<Long> =
        getCameraIdFromCache(placeId, accessControlId)
            .flatMap {
                if (it == CAMERA_NOT_FOUND)
                    getCameraIdFromServer(placeId, accessControlId)
                else
                    Observable.just(it)
            }
            .doOnNext {
                if (it == CAMERA_NOT_FOUND)
                    error("Not found cameraId for placeId = $placeId and accessControlId = $accessControlId")
            }

    /**
     * The camera request runs for each places response, so this lookup needs both calls to
     * succeed.
     */
    private fun getCameraIdFromServer(placeId: Int, accessControlId: Int): Observable<Long> =
        api.getPlaces()
            .flatMap { spr ->
                apiCam.getCameras()
                    .map { camR ->
                        findCameraId(spr.data, camR.data, placeId, accessControlId)
                            ?: CAMERA_NOT_FOUND
                    }
            }

    /**
     * fromCallable delays reading storage and CamerasRuntimeCache until subscription, so it uses
     * the values current at that moment.
     */
    private fun getCameraIdFromCache(placeId: Int, accessControlId: Int): Observable<Long> =
        Observable.fromCallable {
            findCameraId(
                storage.subscriberPlaces,
                CamerasRuntimeCache.cameras,
                placeId,
                accessControlId
            ) ?: CAMERA_NOT_FOUND
        }

    /**
     * Finds the place by placeId, then its access control by accessControlId, then takes that
     * control's forpostGroupId as a Long. For example, forpostGroupId 42 matches the first camera
     * listing a parent group with id 42, and that camera's id is returned. Returns null if the
     * place, the control or a matching camera is missing.
     */
    internal fun findCameraId(
        subscriberPlaces: List<SubscriberPlace>?,
        cameras: List<MyHomeCamera>,
        placeId: Int,
        accessControlId: Int
    ): Long? {
        val forpostGroupId = subscriberPlaces
            ?.find { it.place.id == placeId }
            ?.place
            .let { place -> place?.accessControls?.find { it.id == accessControlId } }
            ?.forpostGroupId
            ?.toLong()
        return cameras.find {
            it.parentGroups?.map { it.id }?.contains(forpostGroupId) == true
        }?.id
    }
}
