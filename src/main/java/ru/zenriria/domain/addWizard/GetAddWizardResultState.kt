/*
 * Turns the shared place event stream into add-wizard results. Only controller and device
 * activation successes and errors pass, and the injected mapper converts each event's data into an
 * AddWizardResultState.
 */
package ru.zenriria.domain.addWizard

import io.reactivex.Observable

import ru.zenriria.domain.entity.AddWizardResultState
import ru.zenriria.domain.entity.IMapper
import ru.zenriria.repo.IGetPlaceEvents
import ru.zenriria.repo.entity.PlaceEvent
import ru.zenriria.repo.entity.PlaceEventData

class GetAddWizardResultState(
    private val placeEvents: IGetPlaceEvents,
    private val addWizardResultMapper: IMapper<PlaceEventData, AddWizardResultState>
) : IGetAddWizardResultState {
    override fun execute(): Observable<AddWizardResultState> =
        placeEvents
            .execute()
            .filter {
                // The list is rebuilt for every event; any other event kind, such as an arming
                // change, is dropped.
                it.event in listOf(
                    PlaceEvent.CONTROLLER_ACTIVATED, PlaceEvent.CONTROLLER_ACTIVATION_ERROR,
                    PlaceEvent.DEVICE_ACTIVATED, PlaceEvent.DEVICE_ACTIVATION_ERROR,
                )
            }
            .map(addWizardResultMapper::map)
}
