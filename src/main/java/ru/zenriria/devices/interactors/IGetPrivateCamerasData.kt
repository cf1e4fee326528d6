/*
 * Takes a place and an emptiness flag, and streams a Boolean state.
 */
package ru.zenriria.devices.interactors

import io.reactivex.Observable

interface IGetPrivateCamerasData {
    fun update(placeId: Int, isEmpty: Boolean)
    fun execute(): Observable<Boolean>
}
