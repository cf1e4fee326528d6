/*
 * Supplies Koin with a UsersViewModel, resolving from the scope the user provider, place
 * selection, Storage, subscriber geofence state, guest state, and the users and subscribers-places
 * interactors.
 */
package ru.dorvolio.intercom.core.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

import ru.dorvolio.intercom.core.ISelectPlaceInteractor
import ru.dorvolio.intercom.core.ISubscribersPlacesInteractor
import ru.dorvolio.intercom.core.IUsersInteractor
import ru.dorvolio.intercom.core.storage.Storage
import ru.dorvolio.intercom.users.UsersViewModel
import ru.dorvolio.intercom.users.data.UserProvider
import ru.zenriria.domain.guest.IGetGuestState
import ru.zenriria.domain.subscriberGeofence.IGetSubscriberGeofenceState

internal object UsersViewModelFactory : Function2<Scope, DefinitionParameters, UsersViewModel> {
    /**
     * The seven dependencies are looked up in argument order, and definitionParameters are
     * ignored. A missing definition makes get throw before the view model exists.
     */
    override fun invoke(scope: Scope, definitionParameters: DefinitionParameters): UsersViewModel {
        // The user provider goes in as provider, and the geofence and guest state readers go in as
        // subscriberGeofenceState and guestState.
        return UsersViewModel(
            provider = scope.get<UserProvider>(),
            selectPlaceInteractor = scope.get<ISelectPlaceInteractor>(),
            storage = scope.get<Storage>(),
            subscriberGeofenceState = scope.get<IGetSubscriberGeofenceState>(),
            guestState = scope.get<IGetGuestState>(),
            usersInteractor = scope.get<IUsersInteractor>(),
            subscribersPlacesInteractor = scope.get<ISubscribersPlacesInteractor>(),
        )
    }
}
