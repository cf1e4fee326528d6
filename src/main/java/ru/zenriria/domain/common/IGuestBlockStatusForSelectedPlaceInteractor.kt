/*
 * update() takes a flag, and isBlocked() streams Boolean values; the implementation has no
 * constructor dependencies.
 */
package ru.zenriria.domain.common

import io.reactivex.Observable

interface IGuestBlockStatusForSelectedPlaceInteractor {
    fun update(isBlocked: Boolean)
    fun isBlocked(): Observable<Boolean>
}
