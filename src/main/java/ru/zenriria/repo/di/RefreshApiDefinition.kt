/*
 * Koin definition that returns the token refresh API produced by the MyHomeAuthApiBuilder resolved
 * from the current scope.
 */
package ru.zenriria.repo.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

import ru.zenriria.repo.auth.IRefreshApi
import ru.zenriria.repo.auth.MyHomeAuthApiBuilder

internal object RefreshApiDefinition : (Scope, DefinitionParameters) -> IRefreshApi {
    override fun invoke(scope: Scope, it: DefinitionParameters): IRefreshApi =
        scope.get<MyHomeAuthApiBuilder>().createRefreshAPI()
}
