/*
 * Filters the place-event stream down to controller-related events and maps each into
 * ControllerData. Events come from IGetPlaceEvents, and each one that survives reaches the
 * subscriber as one mapped item, in arrival order.
 */
package ru.zenriria.domain.controllers

import io.reactivex.Observable
import ru.zenriria.domain.entity.ControllerData
import ru.zenriria.domain.entity.IMapper
import ru.zenriria.repo.IGetPlaceEvents
import ru.zenriria.repo.entity.PlaceEvent
import ru.zenriria.repo.entity.PlaceEventData

/**
 * Отдает ControllerData всякий раз как только появляется событие на канале CONTROLLER_*
 */
internal class GetControllersData
constructor(
    private val placeEvents: IGetPlaceEvents,
    private val controllersMapper: IMapper<PlaceEventData, ControllerData>
) : IGetControllersData {

    override fun execute(): Observable<ControllerData> {
        return placeEvents.execute()
            .filter {
                // Nine controller event types pass, including the three arming events that
                // GetControllerGuardState also selects, so arming events feed both classes. Any
                // type not listed here is silently dropped.
                it.event == PlaceEvent.CONTROLLER_STATUS_CHANGED ||
                        it.event == PlaceEvent.CONTROLLER_BATTERY_NORMAL ||
                        it.event == PlaceEvent.CONTROLLER_BATTERY_PROBLEM ||
                        it.event == PlaceEvent.CONTROLLER_ARMING_ON ||
                        it.event == PlaceEvent.CONTROLLER_ARMING_OFF ||
                        it.event == PlaceEvent.CONTROLLER_ARMING_ERROR ||
                        it.event == PlaceEvent.CONTROLLER_REMOVED ||
                        it.event == PlaceEvent.CONTROLLER_RESET ||
                        it.event == PlaceEvent.CONTROLLER_UPDATE
            }
            .map {
                controllersMapper.map(it)
            }
    }
}
