/*
 * Turns subscriber places into address rows, given the selected place's id.
 */
package ru.dorvolio.intercom.navigation.selectAddressBottomSheet

import ru.dorvolio.intercom.navigation.drawer.data.SubscriberPlace

interface ISelectAddressMapper {
    fun map(subscriberPlaces: List<SubscriberPlace>, selectedPlaceId: Int): List<AddressForAccount>
}
