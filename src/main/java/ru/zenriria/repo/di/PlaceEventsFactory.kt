/*
 * Builds the place-events source from the "real" socket, the PlaceEventMapper and the Gson found
 * in the Koin scope.
 */
package ru.zenriria.repo.di

import com.google.gson.Gson
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import ru.zenriria.repo.GetPlaceEvents
import ru.zenriria.repo.IGetPlaceEvents
import ru.zenriria.repo.PlaceEventMapper
import ru.zenriria.socket.ISocket

/**
 * Unlike the activation, products and cameras factories, this object has no mock branch and always
 * returns GetPlaceEvents.
 */
internal object PlaceEventsFactory: (Scope, DefinitionParameters) -> IGetPlaceEvents {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): IGetPlaceEvents {

        val socket: ISocket = scope.get(qualifier = named("real"))
        val mapper: PlaceEventMapper = scope.get()
        val gson: Gson = scope.get()

        return GetPlaceEvents(socket, mapper, gson)
    }
}
