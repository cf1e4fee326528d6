/*
 * Supplies Koin with a UserProfileViewModel. It gathers from the scope the interactors for reading
 * and updating the profile image, the free-hands error, status, add-vector and delete-vector
 * interactors, Storage, and the users interactor.
 */
package ru.dorvolio.intercom.core.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

import ru.dorvolio.intercom.core.IUsersInteractor
import ru.dorvolio.intercom.core.storage.Storage
import ru.dorvolio.intercom.users.profile.UserProfileViewModel
import ru.zenriria.domain.free_hands.IFreeHandsAddVectorInteractor
import ru.zenriria.domain.free_hands.IFreeHandsDeleteVectorInteractor
import ru.zenriria.domain.free_hands.IFreeHandsErrorsInteractor
import ru.zenriria.domain.free_hands.IFreeHandsStatusInteractor
import ru.zenriria.domain.free_hands.image.IGetUserImageInteractor
import ru.zenriria.domain.free_hands.image.IUpdateUserProfileImageInteractor

internal object UserProfileViewModelFactory : Function2<Scope, DefinitionParameters, UserProfileViewModel> {
    /**
     * All eight dependencies are looked up in the listed order, without using
     * definitionParameters. The first one lacking a definition makes get throw and stops the
     * build.
     */
    override fun invoke(scope: Scope, definitionParameters: DefinitionParameters): UserProfileViewModel {
        // The status interactor is passed under the name freeHandsStatus and the users interactor
        // under users, unlike the other arguments, whose names end in Interactor.
        return UserProfileViewModel(
            getUserImageInteractor = scope.get<IGetUserImageInteractor>(),
            updateUserProfileImageInteractor = scope.get<IUpdateUserProfileImageInteractor>(),
            freeHandsErrorsInteractor = scope.get<IFreeHandsErrorsInteractor>(),
            freeHandsStatus = scope.get<IFreeHandsStatusInteractor>(),
            addVectorInteractor = scope.get<IFreeHandsAddVectorInteractor>(),
            deleteVectorInteractor = scope.get<IFreeHandsDeleteVectorInteractor>(),
            storage = scope.get<Storage>(),
            users = scope.get<IUsersInteractor>(),
        )
    }
}
