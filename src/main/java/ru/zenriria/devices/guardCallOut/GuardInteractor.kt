/*
 * Loads a place's guard from the devices API, caching each result in storage.
 */
package ru.zenriria.devices.guardCallOut

import io.reactivex.Observable

import ru.dorvolio.intercom.core.storage.Storage
import ru.zenriria.core.rx.IDefaultScheduler
import ru.zenriria.devices.backend.api.IDevicesApi
import ru.zenriria.devices.entity.Guard

internal class GuardInteractor(
    private val api: IDevicesApi,
    private val scheduler: IDefaultScheduler,
    private val storage: Storage
) : IGuardInteractor {

    /**
     * Each fetched guard is written to storage.guard before subscribers see it, so the stored
     * guard always matches the latest fetch.
     */
    override fun getGuard(subscriberPlaceId: Int): Observable<Guard> =
        api.getGuard(subscriberPlaceId)
            .map { it.data }
            .doOnNext { storage.guard = it }
            .compose(scheduler.apply())
}
