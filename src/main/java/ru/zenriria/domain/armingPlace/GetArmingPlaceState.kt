/*
 * Derives place arming state from the shared place event stream. Arming-state changes and
 * warning-message events are kept only when their nested payload type matches CORRECT_TYPE, and
 * the mapper turns each one into ArmingPlaceData.
 */
package ru.zenriria.domain.armingPlace

import io.reactivex.Observable

import ru.zenriria.domain.entity.ArmingPlaceData
import ru.zenriria.domain.entity.IMapper
import ru.zenriria.repo.IGetPlaceEvents
import ru.zenriria.repo.entity.PlaceEvent
import ru.zenriria.repo.entity.PlaceEventData

class GetArmingPlaceState(
    private val placeEvents: IGetPlaceEvents,
    private val armingPlaceMapper: IMapper<PlaceEventData, ArmingPlaceData>
) : IGetArmingPlaceState {
    override fun execute(): Observable<ArmingPlaceData> =
        placeEvents
            .execute()
            .filter {
                it.event == PlaceEvent.PLACE_ARMING_STATE_CHANGED || it.event == PlaceEvent.DEVICE_WARING_MESSAGE
            }
            .filter { it.data.data.type == CORRECT_TYPE }
            .map { armingPlaceMapper.map(it) }

    companion object {
        /**
         * Compared with it.data.data.type; an event of the right kind but with any other type
         * string is dropped.
         */
        private const val CORRECT_TYPE = "boolean"
    }
}
