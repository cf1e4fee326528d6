/*
 * Builds a ViewStateConnectGuardOnPlaceInteractor for Koin by combining the send-request
 * interactor with the user-click interactor.
 */
package ru.dorvolio.intercom.core.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import ru.zenriria.devices.arming.domain.ISendRequestOnConnectGuardInteractor
import ru.zenriria.devices.arming.domain.IUserClickOnGuardInteractor
import ru.zenriria.devices.arming.domain.IViewStateConnectGuardOnPlaceInteractor
import ru.zenriria.devices.arming.domain.ViewStateConnectGuardOnPlaceInteractor

/**
 * Definition for [ru.zenriria.devices.arming.domain.ViewStateConnectGuardOnPlaceInteractor]
 */
@Suppress("ClassName")
private object ViewStateConnectGuardOnPlaceInteractorDefinition :
    Function2<Scope, DefinitionParameters, IViewStateConnectGuardOnPlaceInteractor> {
    /**
     * Both collaborators are resolved by interface type, so whatever the scope binds to each is
     * what gets injected. Either binding being absent makes construction fail, and the
     * DefinitionParameters are ignored.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): IViewStateConnectGuardOnPlaceInteractor =
        ViewStateConnectGuardOnPlaceInteractor(
            scope.get<ISendRequestOnConnectGuardInteractor>(),
            scope.get<IUserClickOnGuardInteractor>()
        )
}
