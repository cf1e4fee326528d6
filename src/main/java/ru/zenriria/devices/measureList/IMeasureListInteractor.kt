/*
 * Loads a place's meters from the backend and merges socket readings into the stored meters.
 */
package ru.zenriria.devices.measureList

import io.reactivex.Observable
import ru.zenriria.devices.entity.Meters
import ru.zenriria.domain.entity.MeasureData

interface IMeasureListInteractor {
    fun getMeasureList(placeId: Int): Observable<List<Meters>>
    fun getMeasureListFromStomp(measures: List<MeasureData>): Observable<List<Meters>>
}
