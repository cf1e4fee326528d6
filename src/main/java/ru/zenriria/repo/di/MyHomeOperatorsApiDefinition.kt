/*
 * Koin definition that creates a fresh MyHomeOperatorsApiBuilder on each resolution. It returns
 * the operators API that builder produces, using the shared BaseApiBuilder and configured url
 * provider.
 */
package ru.zenriria.repo.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

import ru.zenriria.repo.operators.IMyHomeOperatorsApi
import ru.zenriria.repo.operators.MyHomeOperatorsApiBuilder
import ru.zenriria.repo.operators.MyHomeOperatorsUrlProvider

internal object MyHomeOperatorsApiDefinition : (Scope, DefinitionParameters) -> IMyHomeOperatorsApi {
    override fun invoke(scope: Scope, it: DefinitionParameters): IMyHomeOperatorsApi {
        // The cast throws ClassCastException unless the url provider set in RepoModuleConfigurator
        // is also a MyHomeOperatorsUrlProvider.
        val apiBuilder = MyHomeOperatorsApiBuilder(
            baseApiBuilder = scope.get(),
            urlProvider = RepoModuleConfigurator.urlProvider as MyHomeOperatorsUrlProvider
        )
        return apiBuilder.createAPI()
    }
}
