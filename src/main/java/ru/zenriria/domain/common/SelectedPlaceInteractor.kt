/*
 * Holds the selected place id in memory, written by update and read through place.
 */
package ru.zenriria.domain.common

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

class SelectedPlaceInteractor : ISelectedPlaceInteractor {
    /**
     * Starts empty: place emits nothing until the first update, then replays the latest id.
     */
    private val selectedPlaceId = BehaviorSubject.create<Int>()

    override fun update(placeId: Int) {
        selectedPlaceId.onNext(placeId)
    }

    override fun place(): Observable<Int> {
        return selectedPlaceId
    }
}
