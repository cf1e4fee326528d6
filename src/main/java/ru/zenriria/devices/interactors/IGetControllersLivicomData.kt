/*
 * Streams a Boolean state tied to Livicom controllers.
 */
package ru.zenriria.devices.interactors

import io.reactivex.Observable

interface IGetControllersLivicomData {
    fun execute(): Observable<Boolean>
}
