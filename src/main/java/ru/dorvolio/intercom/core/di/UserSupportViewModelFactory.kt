/*
 * Supplies UserSupportViewModel to dependency injection, passing the two demo-video interactors it
 * takes.
 */
package ru.dorvolio.intercom.core.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import ru.dorvolio.intercom.support.UserSupportViewModel
import ru.zenriria.domain.auth.login.IDemoVideoAvailableInteractor
import ru.zenriria.domain.demo_video.IGetDemoVideoInteractor

internal object UserSupportViewModelFactory : (Scope, DefinitionParameters) -> UserSupportViewModel {

    /**
     * Each get resolves by type only and throws if that interactor is not registered in the scope.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): UserSupportViewModel {
        return UserSupportViewModel(
            scope.get<IGetDemoVideoInteractor>(),
            scope.get<IDemoVideoAvailableInteractor>(),
        )
    }

}
