/*
 * execute streams the places list; update loads it in the background and only logs a failure.
 */
package ru.dorvolio.intercom.core

import io.reactivex.Observable
import ru.dorvolio.intercom.navigation.drawer.data.SubscriberPlace

interface ISubscribersPlacesInteractor {
    fun execute(): Observable<List<SubscriberPlace>>
    fun update()
}
