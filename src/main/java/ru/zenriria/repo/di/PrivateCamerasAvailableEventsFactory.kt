/*
 * Returns the private-cameras-available events source for Koin: the mock when constructed with
 * isMockEnvironment true, otherwise GetPrivateCamerasAvailableEvents built from the scope's real
 * socket, mapper and Gson.
 */
package ru.zenriria.repo.di

import com.google.gson.Gson
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import ru.zenriria.repo.GetPrivateCamerasAvailableEvents
import ru.zenriria.repo.GetPrivateCamerasAvailableEventsMock
import ru.zenriria.repo.IGetPrivateCamerasAvailableEvents
import ru.zenriria.repo.PrivateCamerasAvailableMapper
import ru.zenriria.socket.ISocket

internal class PrivateCamerasAvailableEventsFactory(private val isMockEnvironment: Boolean) : (Scope, DefinitionParameters) -> IGetPrivateCamerasAvailableEvents {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): IGetPrivateCamerasAvailableEvents {

        // The flag is fixed at construction, so every resolution through this instance takes the
        // same branch, and the mock path performs no scope lookups.
        if (isMockEnvironment) {
            return GetPrivateCamerasAvailableEventsMock()
        }

        val socket: ISocket = scope.get(qualifier = named("real"))
        val mapper: PrivateCamerasAvailableMapper = scope.get()
        val gson: Gson = scope.get()

        return GetPrivateCamerasAvailableEvents(socket, mapper, gson)
    }
}
