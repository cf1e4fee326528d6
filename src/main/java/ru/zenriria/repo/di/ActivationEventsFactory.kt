/*
 * Builds the activation-events source for Koin: a mock when constructed for a mock environment,
 * otherwise GetActivationEvents assembled from dependencies resolved in the calling scope.
 */
package ru.zenriria.repo.di

import com.google.gson.Gson
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import ru.zenriria.repo.ActivationMapper
import ru.zenriria.repo.GetActivationEvents
import ru.zenriria.repo.GetActivationEventsMock
import ru.zenriria.repo.IGetActivationEvents
import ru.zenriria.socket.ISocket

internal class ActivationEventsFactory(private val isMockEnvironment: Boolean): (Scope, DefinitionParameters) -> IGetActivationEvents {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): IGetActivationEvents {

        if (isMockEnvironment) {
            return GetActivationEventsMock()
        }

        // Only the socket registered under the "real" qualifier is used, and none of these lookups
        // run in mock mode.
        val socket: ISocket = scope.get(qualifier = named("real"))
        val mapper: ActivationMapper = scope.get()
        val gson: Gson = scope.get()

        return GetActivationEvents(socket, mapper, gson)
    }
}
