/*
 * Supplies the measures as a stream of whole MeasureData lists.
 */
package ru.zenriria.domain.measure

import io.reactivex.Observable
import ru.zenriria.domain.entity.MeasureData

interface IGetMeasuresState {
    fun execute(): Observable<List<MeasureData>>
}
