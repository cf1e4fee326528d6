/*
 * Streams a Boolean state tied to Lora controllers.
 */
package ru.zenriria.devices.interactors

import io.reactivex.Observable

interface IGetControllersLoraData {
    fun execute(): Observable<Boolean>
}
