/*
 * Adapts the repository stream of private-camera availability events into domain data. Each event
 * from the injected source goes through the injected mapper, giving one output per input in the
 * same order. Errors and completion from the source pass through unchanged.
 */
package ru.zenriria.domain.privateCameras

import io.reactivex.Observable
import ru.zenriria.domain.entity.IMapper
import ru.zenriria.domain.entity.PrivateCamerasAvailableData
import ru.zenriria.repo.IGetPrivateCamerasAvailableEvents
import ru.zenriria.repo.entity.privateCameras.PrivateCamerasAvailableEvents

class GetPrivateCamerasAvailableData(
    private val privateCamerasAvailableEvents: IGetPrivateCamerasAvailableEvents,
    private val privateCamerasAvailableMapper: IMapper<PrivateCamerasAvailableEvents, PrivateCamerasAvailableData>
) : IGetPrivateCamerasAvailableData {

    override fun execute(): Observable<PrivateCamerasAvailableData> {
        return privateCamerasAvailableEvents.execute().map {
            privateCamerasAvailableMapper.map(it)
        }
    }
}
