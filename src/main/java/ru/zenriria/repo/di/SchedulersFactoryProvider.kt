/*
 * Provides the SchedulersFactory abstraction to Koin by constructing SchedulersFactoryImpl, with
 * no lookups from the scope and no use of the definition parameters.
 */
package ru.zenriria.repo.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import ru.zenriria.repo.schedulers_factory.SchedulersFactory
import ru.zenriria.repo.schedulers_factory.SchedulersFactoryImpl

internal object SchedulersFactoryProvider : (Scope, DefinitionParameters) -> SchedulersFactory {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): SchedulersFactory {
        return SchedulersFactoryImpl()
    }
}
