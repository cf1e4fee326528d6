/*
 * Produces subscriber geofence states from the place event stream. Only subscriber place in/out
 * events whose inner data type is boolean pass the filters, and each remaining event is converted
 * by the injected mapper.
 */
package ru.zenriria.domain.subscriberGeofence

import io.reactivex.Observable
import ru.zenriria.domain.entity.IMapper
import ru.zenriria.domain.entity.SubscriberGeofenceState
import ru.zenriria.repo.IGetPlaceEvents
import ru.zenriria.repo.entity.PlaceEvent
import ru.zenriria.repo.entity.PlaceEventData

class GetSubscriberGeofenceState(
        private val placeEvents: IGetPlaceEvents,
        private val subscriberGeofenceStateMapper: IMapper<PlaceEventData, SubscriberGeofenceState>
) : IGetSubscriberGeofenceState {

    override fun execute(): Observable<SubscriberGeofenceState> = placeEvents.execute()
            .filter { it.event == PlaceEvent.SUBSCRIBER_PLACE_IN_OUT }
            .filter { it.data.data.type == CORRECT_TYPE }
            .map { subscriberGeofenceStateMapper.map(it) }

    companion object {
        // Only place events carrying a boolean value are mapped
        private const val CORRECT_TYPE = "boolean"
    }
}
