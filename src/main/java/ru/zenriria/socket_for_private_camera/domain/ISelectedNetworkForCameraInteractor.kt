/*
 * Read-only access to the network chosen for the camera, through two streams.
 */
package ru.zenriria.socket_for_private_camera.domain

import io.reactivex.Observable
import ru.zenriria.socket_for_private_camera.data.entity.HotspotData

interface ISelectedNetworkForCameraInteractor {
    fun networkSelectedCache(): Observable<HotspotData>
    fun networkSelected(): Observable<HotspotData>
}
