/*
 * Derives measurement lists from the place-event stream: meter-measuring events whose nested data
 * type equals CORRECT_TYPE are each mapped to a list of MeasureData.
 */
package ru.zenriria.domain.measure

import io.reactivex.Observable
import ru.zenriria.domain.entity.IMapper
import ru.zenriria.domain.entity.MeasureData
import ru.zenriria.repo.IGetPlaceEvents
import ru.zenriria.repo.entity.PlaceEvent
import ru.zenriria.repo.entity.PlaceEventData

class GetMeasuresState(
    private val placeEvents: IGetPlaceEvents,
    private val measureDataMapper: IMapper<PlaceEventData, List<MeasureData>>
) : IGetMeasuresState {

    companion object {
        private const val CORRECT_TYPE = "object"
    }

    override fun execute(): Observable<List<MeasureData>> {
        return placeEvents.execute()
            .filter {
                it.event == PlaceEvent.METER_MEASURING
            }
            .filter {
                // Runs after the event filter, so the type check only sees METER_MEASURING events;
                // any other type is dropped rather than mapped.
                it.data.data.type == CORRECT_TYPE
            }
            .map {
                measureDataMapper.map(it)
            }
    }
}
