/*
 * Declares one subscribe() that gives an Observable whose items are Unit and carry no data.
 */
package ru.zenriria.repo.free_hands.socket

import io.reactivex.Observable

interface IFreeHandsEventsFromSocket {
    fun subscribe(): Observable<Unit>
}
