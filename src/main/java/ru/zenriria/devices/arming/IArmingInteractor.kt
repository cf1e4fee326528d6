/*
 * Reads and sets a place's arming state; both calls emit the resulting Arming.
 */
package ru.zenriria.devices.arming

import io.reactivex.Observable
import ru.zenriria.devices.entity.Arming

interface IArmingInteractor {
    fun getArming(placeId: Int): Observable<Arming>
    fun setArming(placeId: Int, active: Boolean): Observable<Arming>
}
