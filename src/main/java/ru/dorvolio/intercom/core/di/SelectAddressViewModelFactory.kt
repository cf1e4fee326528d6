/*
 * Assembles SelectAddressViewModel for injection from four scope dependencies: the
 * subscriber-places interactor, the place-selection interactor, the address mapper and Storage.
 */
package ru.dorvolio.intercom.core.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import ru.dorvolio.intercom.core.ISelectPlaceInteractor
import ru.dorvolio.intercom.core.ISubscribersPlacesInteractor
import ru.dorvolio.intercom.core.storage.Storage
import ru.dorvolio.intercom.navigation.selectAddressBottomSheet.ISelectAddressMapper
import ru.dorvolio.intercom.navigation.selectAddressBottomSheet.SelectAddressViewModel

internal object SelectAddressViewModelFactory :
    (Scope, DefinitionParameters) -> SelectAddressViewModel {

    /**
     * The mapper is the only dependency fetched with a qualifier. An ISelectAddressMapper
     * registered without that name is not matched, and get then throws.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): SelectAddressViewModel =
        SelectAddressViewModel(
            scope.get<ISubscribersPlacesInteractor>(),
            scope.get<ISelectPlaceInteractor>(),
            scope.get<ISelectAddressMapper>(named("selectAddressMapper")),
            scope.get<Storage>()
        )

}
