/*
 * Stores the hotspot the user chose, shared by the selection and update interactors: updateData
 * feeds a hot subject, exposed both live and through a replaying cache.
 */
package ru.zenriria.socket_for_private_camera.domain.internal

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

import ru.zenriria.socket_for_private_camera.data.entity.HotspotData

class SetAndGetNetworkForCameraInteractor : ISetAndGetNetworkForCameraInteractor {

    private val networkSelected = PublishSubject.create<HotspotData>()
    /**
     * The cache starts recording only on its first subscriber, so selections made earlier are lost
     * to it.
     */
    private val networkSelectedCache = networkSelected.cache()

    override fun updateData(network: HotspotData) {
        networkSelected.onNext(network)
    }

    override fun networkSelectedCache(): Observable<HotspotData> {
        return networkSelectedCache
    }

    override fun networkSelected(): Observable<HotspotData> {
        return networkSelected
    }

}
