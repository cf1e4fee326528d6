/*
 * Koin definition that assembles an AuthService from scope dependencies. Each run wraps
 * scope-resolved objects in a new RefreshTokenMapper and TokenStorage.
 */
package ru.zenriria.repo.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

import ru.zenriria.repo.http.AuthService
import ru.zenriria.repo.http.RefreshTokenMapper
import ru.zenriria.repo.http.TokenStorage

internal object AuthServiceDefinition : (Scope, DefinitionParameters) -> AuthService {
    override fun invoke(scope: Scope, it: DefinitionParameters): AuthService {
        // authStateCallback is read from RepoModuleConfigurator when this runs, so the value
        // assigned at that moment is the one this AuthService keeps.
        return AuthService(
            refreshTokenMapper = RefreshTokenMapper(scope.get()),
            tokenStorage = TokenStorage(
                prefs = scope.get(),
                storage = scope.get()
            ),
            authStateCallback = RepoModuleConfigurator.authStateCallback,
            baseApiBuilderProvider = scope.get()
        )
    }
}
