/*
 * Provides the address-selection mapper under its interface type, constructing a new
 * SelectAddressMapper on every call.
 */
package ru.dorvolio.intercom.core.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import ru.dorvolio.intercom.navigation.selectAddressBottomSheet.ISelectAddressMapper
import ru.dorvolio.intercom.navigation.selectAddressBottomSheet.SelectAddressMapper

internal object SelectAddressMapperFactory :
    (Scope, DefinitionParameters) -> ISelectAddressMapper {

    /**
     * SelectAddressViewModelFactory looks this up under the name selectAddressMapper, so it must
     * be registered with that qualifier.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ISelectAddressMapper =
        SelectAddressMapper()

}
