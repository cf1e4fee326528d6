/*
 * Takes a place and a non-empty flag, and streams a Boolean state.
 */
package ru.zenriria.devices.interactors

import io.reactivex.Observable

interface IGetGuardCallOut {
    fun update(placeId: Int, isNotEmpty: Boolean)
    fun execute(): Observable<Boolean>
}
