/*
 * Turns each raw socket place-event string into a domain PlaceEventData: Gson parses it into the
 * wire model, then PlaceEventMapper converts that.
 */
package ru.zenriria.repo

import com.google.gson.Gson

import io.reactivex.Observable

import ru.zenriria.repo.entity.PlaceEventData
import ru.zenriria.socket.ISocket

class GetPlaceEvents(private val socket: ISocket, private val mapper: PlaceEventMapper, private val gson: Gson) : IGetPlaceEvents {
  override fun execute(): Observable<PlaceEventData> {
    return socket.placeEvent().cast(String::class.java)
        .map { gson.fromJson(it, ru.zenriria.repo.repo.PlaceEventData::class.java) }
        .map { mapper.map(it) }
  }
}
