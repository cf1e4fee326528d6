/*
 * Koin definition for the devices interactor, registered as a factory, so each lookup builds a new
 * one.
 */
package ru.dorvolio.intercom.core.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

import ru.dorvolio.intercom.domphone.domain.DevicesInteractor
import ru.dorvolio.intercom.domphone.domain.IDevicesInteractor

internal val DevicesInteractorDefinition: Scope.(parametersHolder: DefinitionParameters) -> IDevicesInteractor = {
    DevicesInteractor(get(), get(), get(), get(), get())
}
