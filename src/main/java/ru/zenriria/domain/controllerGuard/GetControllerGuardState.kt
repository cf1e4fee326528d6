/*
 * Narrows the shared place-event stream to controller arming events and turns each one into
 * ControllerGuardData, so subscribers see only arming on, off and error changes.
 */
package ru.zenriria.domain.controllerGuard

import io.reactivex.Observable
import ru.zenriria.domain.entity.ControllerGuardData
import ru.zenriria.domain.entity.IMapper
import ru.zenriria.repo.IGetPlaceEvents
import ru.zenriria.repo.entity.PlaceEvent
import ru.zenriria.repo.entity.PlaceEventData

internal class GetControllerGuardState constructor(
    private val placeEvents: IGetPlaceEvents,
    private val controllerGuardMapper: IMapper<PlaceEventData, ControllerGuardData>
) : IGetControllerGuardState {

    override fun execute(): Observable<ControllerGuardData> {
        return placeEvents.execute()
            .filter {
                // Only these three arming types pass, so the mapper never receives any other event
                // type.
                it.event == PlaceEvent.CONTROLLER_ARMING_ON ||
                        it.event == PlaceEvent.CONTROLLER_ARMING_OFF ||
                        it.event == PlaceEvent.CONTROLLER_ARMING_ERROR
            }
            .map {
                controllerGuardMapper.map(it)
            }
    }

}
