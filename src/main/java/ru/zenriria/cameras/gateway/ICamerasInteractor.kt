/*
 * Declares retrieval of cameras and the server time zone, and clearing of saved cameras.
 */
package ru.zenriria.cameras.gateway

import io.reactivex.Observable

import ru.zenriria.cameras.entity.MyHomeCamera

interface ICamerasInteractor {
    fun getServerTimeZone(): Observable<Long>
    fun getCameras(force: Boolean): Observable<List<MyHomeCamera>>
    fun removeCameras()
}
