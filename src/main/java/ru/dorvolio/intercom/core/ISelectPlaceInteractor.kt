/*
 * update ignores a null place; each stream starts with the stored place, if one is stored, and
 * emits only when its value changes.
 */
package ru.dorvolio.intercom.core

import io.reactivex.Observable
import ru.dorvolio.intercom.navigation.drawer.data.SubscriberPlace

interface ISelectPlaceInteractor {
    fun selectPlaceId(): Observable<Int>
    fun currentPlacePreviewAvailable(): Observable<Boolean>
    fun update(subscriberPlace: SubscriberPlace?)
}
