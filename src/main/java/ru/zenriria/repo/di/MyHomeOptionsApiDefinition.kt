/*
 * Koin definition that creates a fresh MyHomeOptionsApiBuilder on each resolution. It returns the
 * options API that builder produces, using the shared BaseApiBuilder and configured url provider.
 */
package ru.zenriria.repo.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

import ru.zenriria.repo.options.IMyHomeOptionsApi
import ru.zenriria.repo.options.MyHomeOptionsApiBuilder
import ru.zenriria.repo.options.MyHomeOptionsUrlProvider

internal object MyHomeOptionsApiDefinition : (Scope, DefinitionParameters) -> IMyHomeOptionsApi {
    override fun invoke(scope: Scope, it: DefinitionParameters): IMyHomeOptionsApi {
        // The cast throws ClassCastException unless the url provider set in RepoModuleConfigurator
        // is also a MyHomeOptionsUrlProvider.
        val apiBuilder = MyHomeOptionsApiBuilder(
            baseApiBuilder = scope.get(),
            urlProvider = RepoModuleConfigurator.urlProvider as MyHomeOptionsUrlProvider
        )
        return apiBuilder.createAPI()
    }
}
