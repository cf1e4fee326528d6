/*
 * execute() streams Boolean values; its implementation takes one resolved dependency.
 */
package ru.zenriria.domain.common

import io.reactivex.Observable

interface IGetGuestBlockStatusForSelectedPlaceInteractor {
    fun execute(): Observable<Boolean>
}
