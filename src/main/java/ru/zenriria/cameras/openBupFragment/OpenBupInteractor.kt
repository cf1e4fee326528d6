/*
 * Calls the API to open a camera's device, then applies the default scheduler's transformer to the
 * result.
 */
package ru.zenriria.cameras.openBupFragment

import io.reactivex.Observable
import ru.zenriria.cameras.backend.api.ICamerasApi
import ru.zenriria.core.rx.IDefaultScheduler

class OpenBupInteractor(private val api: ICamerasApi, private val scheduler: IDefaultScheduler) : IOpenBupInteractor {

    /**
     * A null reply item is replaced by Unit.
     */
    override fun openBup(cameraId: Long, deviceId: Long): Observable<Any> =
        api.openBup(cameraId, deviceId).map { it ?: Unit }.compose(scheduler.apply())
}
