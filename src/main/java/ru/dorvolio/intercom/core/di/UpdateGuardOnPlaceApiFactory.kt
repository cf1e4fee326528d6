/*
 * Produces the guard update API that the arm and disarm interactor factories use, by asking the
 * devices API builder in the scope to create it.
 */
package ru.dorvolio.intercom.core.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

import ru.zenriria.devices.arming.data.IUpdateGuardOnPlaceApi
import ru.zenriria.devices.repo.DevicesApiBuilder

internal object UpdateGuardOnPlaceApiFactory: (Scope, DefinitionParameters) -> IUpdateGuardOnPlaceApi {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): IUpdateGuardOnPlaceApi {
        return scope.get<DevicesApiBuilder>().createUpdateGuardOnPlaceAPI()
    }
}
