/*
 * Koin definition that obtains the token-deletion API from the MyHomeAuthApiBuilder in scope.
 * Koin's get throws if no such builder is registered.
 */
package ru.zenriria.repo.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

import ru.zenriria.repo.auth.IDeleteTokenApi
import ru.zenriria.repo.auth.MyHomeAuthApiBuilder

internal object DeleteTokenApiDefinition : (Scope, DefinitionParameters) -> IDeleteTokenApi {
    override fun invoke(scope: Scope, it: DefinitionParameters): IDeleteTokenApi =
        scope.get<MyHomeAuthApiBuilder>().createDeleteTokenAPI()
}
