/*
 * Emits one fixed event, place id 1 with available set to true, then completes, without touching
 * any socket.
 */
package ru.zenriria.repo

import io.reactivex.Observable

import ru.zenriria.repo.entity.privateCameras.PrivateCamerasAvailableEvents

class GetPrivateCamerasAvailableEventsMock : IGetPrivateCamerasAvailableEvents {
    override fun execute(): Observable<PrivateCamerasAvailableEvents> {
        return Observable.just(PrivateCamerasAvailableEvents(1, true))
    }
}
