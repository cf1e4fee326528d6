/*
 * Koin definition that creates the intercom verification-code interactor from two scope
 * dependencies: the verification API and a schedulers factory.
 */
package ru.zenriria.repo.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

import ru.zenriria.repo.verification_code_on_intercom_connection.IVerificationCodeOnIntercomConnectionInteractor
import ru.zenriria.repo.verification_code_on_intercom_connection.VerificationCodeOnIntercomConnectionInteractor
import ru.zenriria.repo.verification_code_on_intercom_connection.api.IVerificationCodeOnIntercomConnectionApi

internal object VerificationCodeInteractorDefinition :
    (Scope, DefinitionParameters) -> IVerificationCodeOnIntercomConnectionInteractor {

    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): IVerificationCodeOnIntercomConnectionInteractor {
        // The api is requested explicitly as IVerificationCodeOnIntercomConnectionApi, the type
        // VerificationCodeApiDefinition produces. The schedulers factory is resolved from the
        // constructor parameter's type, and Koin throws if either is missing.
        return VerificationCodeOnIntercomConnectionInteractor(
            api = scope.get<IVerificationCodeOnIntercomConnectionApi>(),
            schedulersFactory = scope.get()
        )
    }
}
