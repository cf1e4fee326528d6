package ru.zenriria.cameras.openBupFragment

import io.reactivex.Observable

/**
 * Opens a door opener (bup) that a camera works.
 */
interface IOpenBupInteractor {
    fun openBup(cameraId: Long, deviceId: Long): Observable<Any>
}
