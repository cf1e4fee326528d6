/*
 * Gives Koin a UserClickOnGuardInteractor, exposed through its IUserClickOnGuardInteractor
 * interface.
 */
package ru.dorvolio.intercom.core.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import ru.zenriria.devices.arming.domain.IUserClickOnGuardInteractor
import ru.zenriria.devices.arming.domain.UserClickOnGuardInteractor

/**
 * Definition for [ru.zenriria.devices.arming.domain.UserClickOnGuardInteractor]
 */
@Suppress("ClassName")
private object UserClickOnGuardInteractorDefinition :
    Function2<Scope, DefinitionParameters, IUserClickOnGuardInteractor> {
    /**
     * The interactor is built with no constructor arguments, so this definition reads nothing from
     * the scope or the parameters.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): IUserClickOnGuardInteractor =
        UserClickOnGuardInteractor()
}
