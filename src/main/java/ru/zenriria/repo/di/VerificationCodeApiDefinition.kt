/*
 * Koin definition that builds the intercom verification-code API via BaseApiBuilder. It targets
 * the intercom verification URL from RepoModuleConfigurator's url provider.
 */
package ru.zenriria.repo.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

import ru.zenriria.repo.http.BaseApiBuilder
import ru.zenriria.repo.verification_code_on_intercom_connection.api.IVerificationCodeOnIntercomConnectionApi

internal object VerificationCodeApiDefinition :
    (Scope, DefinitionParameters) -> IVerificationCodeOnIntercomConnectionApi {

    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): IVerificationCodeOnIntercomConnectionApi {
        // The url provider is read each time this runs. The as cast throws ClassCastException if
        // buildApi returns something not implementing the interface.
        return scope.get<BaseApiBuilder>().buildApi(
            RepoModuleConfigurator.urlProvider.intercomVerificationUrl(),
            IVerificationCodeOnIntercomConnectionApi::class.java
        ) as IVerificationCodeOnIntercomConnectionApi
    }
}
