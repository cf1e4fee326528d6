/*
 * Streams private-camera availability updates from the socket. Each message is cast to String,
 * parsed by Gson into EventPrivateCamerasAvailable, then mapped to the domain event.
 */
package ru.zenriria.repo

import com.google.gson.Gson

import io.reactivex.Observable

import ru.zenriria.repo.entity.privateCameras.PrivateCamerasAvailableEvents
import ru.zenriria.repo.repo.EventPrivateCamerasAvailable
import ru.zenriria.socket.ISocket

class GetPrivateCamerasAvailableEvents(private val socket: ISocket, private val mapper: PrivateCamerasAvailableMapper,
                                       private val gson: Gson) : IGetPrivateCamerasAvailableEvents {
    override fun execute(): Observable<PrivateCamerasAvailableEvents> {
        // If a socket item is not a String, or the JSON fails to parse, the stream ends with an
        // error.
        return socket.privateCamerasAvailableEvents().cast(String::class.java)
                .map { gson.fromJson(it, EventPrivateCamerasAvailable::class.java) }
                .map { mapper.map(it) }
    }
}
