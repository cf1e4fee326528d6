/*
 * Builds a SelectControllerWithGuardOnPlaceInteractor for Koin from Storage, the private-security
 * controller interactor and the available-products source.
 */
package ru.dorvolio.intercom.core.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import ru.dorvolio.intercom.core.storage.Storage
import ru.zenriria.devices.arming.domain.ISelectControllerWithGuardOnPlaceInteractor
import ru.zenriria.devices.arming.domain.SelectControllerWithGuardOnPlaceInteractor
import ru.zenriria.devices.interactors.IPrivateSecurityControllerInteractor
import ru.zenriria.domain.availableProducts.IGetAvailableProductsData

/**
 * Definition for [ru.zenriria.devices.arming.domain.SelectControllerWithGuardOnPlaceInteractor]
 */
@Suppress("ClassName")
private object SelectControllerWithGuardOnPlaceInteractorDefinition :
    Function2<Scope, DefinitionParameters, ISelectControllerWithGuardOnPlaceInteractor> {
    /**
     * The three arguments are resolved in the order the constructor takes them, and the result is
     * returned as the ISelectControllerWithGuardOnPlaceInteractor interface. The scope must hold
     * bindings for all three types, and the DefinitionParameters are not consulted.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ISelectControllerWithGuardOnPlaceInteractor =
        SelectControllerWithGuardOnPlaceInteractor(
            scope.get<Storage>(),
            scope.get<IPrivateSecurityControllerInteractor>(),
            scope.get<IGetAvailableProductsData>()
        )
}
