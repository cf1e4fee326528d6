/*
 * Builds a ConnectGuardOnPlaceInteractor for Koin from the update-guard API and a mapper found by
 * a named qualifier.
 */
package ru.dorvolio.intercom.core.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import ru.zenriria.devices.arming.data.IUpdateGuardOnPlaceApi
import ru.zenriria.devices.arming.data.interactors.ConnectGuardOnPlaceInteractor
import ru.zenriria.devices.arming.data.interactors.IConnectGuardOnPlaceInteractor
import ru.zenriria.repo.common.IMapperJsonResponse

/**
 * Definition for [ru.zenriria.devices.arming.data.interactors.ConnectGuardOnPlaceInteractor]
 */
@Suppress("ClassName")
private object ConnectGuardOnPlaceInteractorDefinition :
    Function2<Scope, DefinitionParameters, IConnectGuardOnPlaceInteractor> {
    /**
     * The mapper is looked up by the qualifier name, so it must be registered under exactly that
     * name or get throws. Because generics are erased, the cast to Any? type arguments checks only
     * the raw interface at runtime. The mapper's real input and output types are therefore not
     * verified here.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): IConnectGuardOnPlaceInteractor =
        ConnectGuardOnPlaceInteractor(
            scope.get<IUpdateGuardOnPlaceApi>(),
            scope.get<IMapperJsonResponse<*, *>>(named("connectGuardOnPlaceMapper")) as IMapperJsonResponse<Any?, Any?>
        )
}
