/*
 * Registers MeasureListInteractor behind the IMeasureListInteractor interface, so callers
 * resolving that interface from Koin receive this implementation.
 */
package ru.dorvolio.intercom.core.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import ru.zenriria.devices.measureList.IMeasureListInteractor
import ru.zenriria.devices.measureList.MeasureListInteractor

object MeasureListInteractorDefinition : Function2<Scope, DefinitionParameters, IMeasureListInteractor> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): IMeasureListInteractor {
        // api, scheduler and storage come from the scope by declared type, and the interface
        // return type keeps the concrete class hidden from consumers.
        return MeasureListInteractor(
                api = scope.get(),
                scheduler = scope.get(),
                storage = scope.get()
        )
    }
}
