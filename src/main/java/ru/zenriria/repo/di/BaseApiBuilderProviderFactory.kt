/*
 * Provides Koin with a new BaseApiBuilderProvider exposed through its IBaseApiBuilderProvider
 * interface; nothing is looked up from the scope or the definition parameters.
 */
package ru.zenriria.repo.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import ru.zenriria.repo.http.BaseApiBuilderProvider
import ru.zenriria.repo.http.IBaseApiBuilderProvider

internal object BaseApiBuilderProviderFactory: (Scope, DefinitionParameters) -> IBaseApiBuilderProvider {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): IBaseApiBuilderProvider {
        return BaseApiBuilderProvider()
    }
}
