/*
 * Lists the event streams a socket client exposes, one observable per topic such as intercom
 * activation and free hands, plus teardown.
 */
package ru.zenriria.socket

import io.reactivex.Observable

interface ISocket {
    /* Домофон */
    fun activationEvents(): Observable<Any>
    fun availableFeaturesEvents(): Observable<Any>
    /*Свободные руки*/
    fun freeHandsEvents(): Observable<Any>

    fun placeEvent(): Observable<Any>
    fun privateCamerasAvailableEvents(): Observable<Any>

    fun onDestroy()
}
