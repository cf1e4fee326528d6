/*
 * Koin definition that yields either the registration API from MyHomeAuthApiBuilder or
 * MockMyHomeRegistrationApi. The choice is driven by the useMockRegistration flag fixed at
 * construction.
 */
package ru.zenriria.repo.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

import ru.zenriria.repo.auth.IMyHomeRegistrationApi
import ru.zenriria.repo.auth.MockMyHomeRegistrationApi
import ru.zenriria.repo.auth.MyHomeAuthApiBuilder

// Если используем тестовый api регистрации, отдаем вместо сервисного тестовый MockMyHomeRegistrationApi
internal class MockableRegistrationApiDefinition(
    private val useMockRegistration: Boolean
) : (Scope, DefinitionParameters) -> IMyHomeRegistrationApi {
    /**
     * Arguments are evaluated eagerly, so a MyHomeAuthApiBuilder must be resolvable and
     * createRegistrationAPI runs whatever useMockRegistration is.
     */
    override fun invoke(scope: Scope, it: DefinitionParameters): IMyHomeRegistrationApi =
        selectNormalOrMock(
            useMockRegistration,
            normalApi = scope.get<MyHomeAuthApiBuilder>().createRegistrationAPI(),
            mockApi = MockMyHomeRegistrationApi()
        )
}
