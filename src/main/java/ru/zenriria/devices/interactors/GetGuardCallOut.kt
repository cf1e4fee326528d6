/*
 * Publishes whether the guard call-out is active. Each subscriber first gets the stored guard's
 * active flag as read at construction, then every update sent for the currently selected place.
 * Updates for other places are dropped.
 */
package ru.zenriria.devices.interactors

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

import ru.dorvolio.intercom.core.storage.Storage

internal class GetGuardCallOut(private val storage: Storage) : IGetGuardCallOut {

    private val guardCallOutData = BehaviorSubject.create<Boolean>()
    private val guardCallOut: Observable<Boolean> =
        guardCallOutData.startWith(storage.guard?.active ?: false)

    override fun update(placeId: Int, isNotEmpty: Boolean) {
        if (storage.selectedPlaceId == placeId) {
            guardCallOutData.onNext(isNotEmpty)
        }
    }

    override fun execute(): Observable<Boolean> = guardCallOut
}
