/*
 * Supplies the available-products events source to Koin, choosing a mock in a mock environment and
 * otherwise wiring the real socket, mapper, Gson and Storage taken from the calling scope.
 */
package ru.zenriria.repo.di

import com.google.gson.Gson
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import ru.zenriria.repo.AvailableProductsMapper
import ru.zenriria.repo.GetAvailableProductsEvents
import ru.zenriria.repo.GetAvailableProductsEventsMock
import ru.zenriria.repo.IGetAvailableProductsEvents
import ru.zenriria.repo.localStorage.Storage
import ru.zenriria.socket.ISocket

internal class AvailableProductsEventsFactory(private val isMockEnvironment: Boolean): (Scope, DefinitionParameters) -> IGetAvailableProductsEvents {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): IGetAvailableProductsEvents {

        if (isMockEnvironment) {
            return GetAvailableProductsEventsMock()
        }
        val socket: ISocket = scope.get(qualifier = named("real"))
        val mapper: AvailableProductsMapper = scope.get()
        val gson: Gson = scope.get()
        // Unlike the other event factories here, this one also needs Storage, so a Storage
        // definition must be resolvable in the scope whenever mock mode is off.
        val storage: Storage = scope.get()

        return GetAvailableProductsEvents(socket, mapper, gson, storage)
    }
}
