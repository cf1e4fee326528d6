/*
 * Publishes whether private cameras are empty, starting from the stored list read at construction.
 */
package ru.zenriria.devices.interactors

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

import ru.dorvolio.intercom.core.storage.Storage

internal class GetPrivateCamerasData(private val storage: Storage) : IGetPrivateCamerasData {

    private val privateCamerasData = BehaviorSubject.create<Boolean>()
    private val privateCameras: Observable<Boolean> =
        privateCamerasData.startWith(storage.cameras.isEmpty())

    /**
     * Only updates for the selected place pass. A late subscriber gets the initial value followed
     * by the latest accepted update.
     */
    override fun update(placeId: Int, isEmpty: Boolean) {
        if (storage.selectedPlaceId == placeId) {
            privateCamerasData.onNext(isEmpty)
        }
    }

    override fun execute(): Observable<Boolean> = privateCameras
}
