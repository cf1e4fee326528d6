/*
 * Reads raw activation messages from the socket, parses each with Gson and maps it through
 * ActivationMapper into EventActivation values.
 */
package ru.zenriria.repo

import com.google.gson.Gson
import io.reactivex.Observable
import ru.zenriria.repo.entity.activation.EventActivation
import ru.zenriria.repo.repo.AccessControlActivationEvent
import ru.zenriria.socket.ISocket

class GetActivationEvents(
    private val socket: ISocket,
    private val mapper: ActivationMapper,
    private val gson: Gson
) : IGetActivationEvents {


    override fun execute(): Observable<EventActivation> {
        // cast fails the stream with a ClassCastException if the socket emits anything that is not
        // a String.
        return socket.activationEvents().cast(String::class.java)
            .map {
                // An empty string skips Gson and becomes the empty event, which the mapper turns
                // into EventNothing.
                if (it.isEmpty()) AccessControlActivationEvent.empty()
                else gson.fromJson(it, AccessControlActivationEvent::class.java)
            }
            .map { mapper.map(it) }
    }
}
