/*
 * Publishes whether measures are empty. Subscribers first get the emptiness of stored measures as
 * read at construction, then each update sent for the selected place. Other places are ignored.
 */
package ru.zenriria.devices.interactors

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

import ru.dorvolio.intercom.core.storage.Storage

internal class GetMeasuresData(private val storage: Storage) : IGetMeasuresData {

    private val measuresData = BehaviorSubject.create<Boolean>()
    private val measures: Observable<Boolean> =
        measuresData.startWith(storage.measures.isEmpty())

    override fun update(placeId: Int, isEmpty: Boolean) {
        if (storage.selectedPlaceId == placeId) {
            measuresData.onNext(isEmpty)
        }
    }

    override fun execute(): Observable<Boolean> = measures
}
