/*
 * Koin definition that chooses between the real auth API and MockErrorMyHomeAuthApi. The choice
 * follows the isMockEnvironment flag fixed at construction.
 */
package ru.zenriria.repo.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

import ru.zenriria.repo.auth.IMyHomeAuthApi
import ru.zenriria.repo.auth.MockErrorMyHomeAuthApi
import ru.zenriria.repo.auth.MyHomeAuthApiBuilder

// Если используем тестовый api, отдаем поддельный MockErrorMyHomeAuthApi
internal class MockableAuthApiDefinition(
    private val isMockEnvironment: Boolean
) : (Scope, DefinitionParameters) -> IMyHomeAuthApi {
    /**
     * Kotlin evaluates both arguments before selectNormalOrMock runs, so the builder is resolved
     * and the real API created regardless of the flag.
     */
    override fun invoke(scope: Scope, it: DefinitionParameters): IMyHomeAuthApi =
        selectNormalOrMock(
            isMockEnvironment,
            normalApi = scope.get<MyHomeAuthApiBuilder>().createAuthAPI(),
            mockApi = MockErrorMyHomeAuthApi()
        )
}
