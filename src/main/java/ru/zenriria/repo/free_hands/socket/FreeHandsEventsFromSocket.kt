/*
 * Turns raw free-hands socket messages into FreeHandsEvent objects and hands each one to the
 * combiner as a side effect.
 */
package ru.zenriria.repo.free_hands.socket

import io.reactivex.Observable

import ru.zenriria.repo.common.IMapper
import ru.zenriria.repo.free_hands.combiner.IFreeHandsEventsCombiner
import ru.zenriria.repo.free_hands.entity.FreeHandsEvent
import ru.zenriria.socket.ISocket

class FreeHandsEventsFromSocket(
    private val socket: ISocket, private val mapper: IMapper<String, FreeHandsEvent>, private val combiner: IFreeHandsEventsCombiner
) : IFreeHandsEventsFromSocket {
    /**
     * Non-string payloads are dropped, and each event becomes a Unit. Nothing is read or combined
     * until someone subscribes.
     */
    override fun subscribe(): Observable<Unit> =
        socket.freeHandsEvents()
            .filter { it is String }
            .map { it as String }
            .map(mapper::map)
            .doOnNext(combiner::add)
            .map { }
}
