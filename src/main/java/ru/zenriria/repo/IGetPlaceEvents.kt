/*
 * Streams place events from execute, one PlaceEventData in each emission.
 */
package ru.zenriria.repo

import io.reactivex.Observable
import ru.zenriria.repo.entity.PlaceEventData

interface IGetPlaceEvents {
    fun execute(): Observable<PlaceEventData>
}
