/*
 * Streams a Boolean state tied to Rubetek controllers.
 */
package ru.zenriria.devices.interactors

import io.reactivex.Observable

interface IGetControllersRubetekData {
    fun execute(): Observable<Boolean>
}
