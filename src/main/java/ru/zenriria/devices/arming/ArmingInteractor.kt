/*
 * Loads or changes a place's Arming through the devices API, unwraps each response's data, saves
 * it to storage and then applies the injected scheduler's transformer. Both methods share the same
 * chain and differ only in the API call they start from.
 */
package ru.zenriria.devices.arming

import io.reactivex.Observable
import ru.dorvolio.intercom.core.storage.Storage
import ru.zenriria.core.rx.IDefaultScheduler
import ru.zenriria.devices.backend.api.IDevicesApi
import ru.zenriria.devices.entity.Arming

class ArmingInteractor(
        private val api: IDevicesApi,
        private val scheduler: IDefaultScheduler,
        private val storage: Storage
) : IArmingInteractor {

    override fun getArming(placeId: Int): Observable<Arming> {
        // Each loaded Arming is written to storage before the scheduler hop. setArming below does
        // the same.
        return api.getArming(placeId)
                .map { r -> r.data }
                .doOnNext { storage.setArming(it) }
                .compose(scheduler.apply())
    }

    override fun setArming(placeId: Int, active: Boolean): Observable<Arming> {
        // The request always sends Arming(true, active): only the second flag follows the caller,
        // while the first is fixed at true.
        return api.setArming(placeId, Arming(true, active))
                .map { r -> r.data }
                .doOnNext { storage.setArming(it) }
                .compose(scheduler.apply())
    }
}
