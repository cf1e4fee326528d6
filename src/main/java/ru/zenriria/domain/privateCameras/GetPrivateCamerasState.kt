/*
 * Narrows the stream of place events to camera-related ones and maps each kept event to a private
 * camera state through the injected mapper. Other place events are dropped silently, so
 * subscribers get no item for them.
 */
package ru.zenriria.domain.privateCameras

import io.reactivex.Observable
import ru.zenriria.domain.entity.IMapper
import ru.zenriria.domain.entity.PrivateCamerasState
import ru.zenriria.repo.IGetPlaceEvents
import ru.zenriria.repo.entity.PlaceEvent
import ru.zenriria.repo.entity.PlaceEventData

class GetPrivateCamerasState(
    private val placeEvents: IGetPlaceEvents,
    private val privateCamerasStateMapper: IMapper<PlaceEventData, PrivateCamerasState>
) : IGetPrivateCamerasState {

    override fun execute(): Observable<PrivateCamerasState> {
        return placeEvents.execute().filter {
            // Only these eight camera events pass; a new camera event kind must be added here, or
            // it never reaches the mapper.
            it.event == PlaceEvent.CAMERA_MOVING ||
                    it.event == PlaceEvent.CAMERA_ACTIVATED ||
                    it.event == PlaceEvent.CAMERA_STATUS_CHANGED ||
                    it.event == PlaceEvent.CAMERA_UPDATE ||
                    it.event == PlaceEvent.CAMERA_REMOVED ||
                    it.event == PlaceEvent.CAMERA_ADDED ||
                    it.event == PlaceEvent.CAMERA_ACTIVATION_ERROR ||
                    it.event == PlaceEvent.CAMERA_CHANGE_RECORD_MODE
        }
            .map { privateCamerasStateMapper.map(it) }
    }
}
