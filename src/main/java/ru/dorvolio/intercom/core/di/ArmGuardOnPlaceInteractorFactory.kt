/*
 * Builds the arm-guard-on-place interactor from two scope lookups: the guard update API, found by
 * type, and a response mapper, found by the qualifier armGuardOnPlaceMapper.
 */
package ru.dorvolio.intercom.core.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

import ru.zenriria.devices.arming.data.IUpdateGuardOnPlaceApi
import ru.zenriria.devices.arming.data.interactors.ArmGuardOnPlaceInteractor
import ru.zenriria.devices.arming.data.interactors.IArmGuardOnPlaceInteractor
import ru.zenriria.repo.common.IMapperJsonResponse

private object ArmGuardOnPlaceInteractorFactory: (Scope, DefinitionParameters) -> IArmGuardOnPlaceInteractor {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): IArmGuardOnPlaceInteractor {
        // The mapper's type comes from the constructor parameter, and if no definition has that
        // qualifier the lookup throws when this factory runs.
        return ArmGuardOnPlaceInteractor(
            scope.get<IUpdateGuardOnPlaceApi>(),
            scope.get(named("armGuardOnPlaceMapper"))
        )
    }
}
