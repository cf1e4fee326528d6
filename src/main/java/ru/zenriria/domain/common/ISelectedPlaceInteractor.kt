/*
 * update() takes a place id, and place() streams Int values; the implementation is built without
 * dependencies.
 */
package ru.zenriria.domain.common

import io.reactivex.Observable

interface ISelectedPlaceInteractor {
    fun update(placeId: Int)
    fun place(): Observable<Int>
}
