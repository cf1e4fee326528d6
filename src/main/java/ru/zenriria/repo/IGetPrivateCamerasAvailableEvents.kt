/*
 * Contract shared by the socket-backed and the fixed-value sources of private-camera availability
 * events.
 */
package ru.zenriria.repo

import io.reactivex.Observable

import ru.zenriria.repo.entity.privateCameras.PrivateCamerasAvailableEvents

interface IGetPrivateCamerasAvailableEvents {
    fun execute(): Observable<PrivateCamerasAvailableEvents>
}
