/*
 * Contract for intercom device lookups, lock opening and camera-id resolution, with
 * CAMERA_NOT_FOUND as the shared marker for a missing camera.
 */
package ru.dorvolio.intercom.domphone.domain

import io.reactivex.Observable

import ru.dorvolio.intercom.auth.data.model.SipKD
import ru.dorvolio.intercom.navigation.drawer.data.AccessControlEntrance

interface IDevicesInteractor {
    fun getSipAndCameras(force: Boolean = false): Observable<List<SipKD>>
    // реализовать правильное возвращение адреса
    fun getAddressfromRealm(realm: String): String?
    fun getPlaceIdFromRealm(realm: String): Int
    fun getAccessControlIdFromRealm(realm: String): Int
    fun openAccessControl(accessControlId: Int, placeId: Int, entranceId: Int): Observable<Any>
    fun getEntrancesForRealm(realm: String): List<AccessControlEntrance>
    fun getCameraIdForAccessControl(placeId: Int, accessControlId: Int): Observable<Long>

    companion object {
        // Zero marks a missing camera; DevicesInteractor uses it between its two lookups but turns
        // it into an error instead of emitting it.
        const val CAMERA_NOT_FOUND: Long = 0
    }
}
