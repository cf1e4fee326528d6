/*
 * Works like the arm factory but for disarming: it pairs the guard update API with the mapper
 * under the qualifier disarmGuardOnPlaceMapper, so arm and disarm use the same API type but
 * separately named mappers.
 */
package ru.dorvolio.intercom.core.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

import ru.zenriria.devices.arming.data.IUpdateGuardOnPlaceApi
import ru.zenriria.devices.arming.data.interactors.DisarmGuardOnPlaceInteractor
import ru.zenriria.devices.arming.data.interactors.IDisarmGuardOnPlaceInteractor
import ru.zenriria.repo.common.IMapperJsonResponse

private object DisarmGuardOnPlaceInteractorFactory: (Scope, DefinitionParameters) -> IDisarmGuardOnPlaceInteractor {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): IDisarmGuardOnPlaceInteractor {
        // The mapper's type comes from the constructor parameter, and only the qualifier string
        // selects the disarm definition.
        return DisarmGuardOnPlaceInteractor(
            scope.get<IUpdateGuardOnPlaceApi>(),
            scope.get(named("disarmGuardOnPlaceMapper"))
        )
    }
}
