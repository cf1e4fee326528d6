package ru.dorvolio.intercom.navigation.selectAddressBottomSheet

import ru.dorvolio.intercom.navigation.drawer.data.SubscriberPlace

/**
 * One row per place, keyed by the place id that clickOnAddress looks up.
 */
class SelectAddressMapper : ISelectAddressMapper {

    override fun map(subscriberPlaces: List<SubscriberPlace>, selectedPlaceId: Int): List<AddressForAccount> =
        subscriberPlaces.map {
            AddressForAccount(
                id = it.place.id,
                address = it.place.address.visibleAddress,
                city = it.place.address.kladrAddress.city,
                isSelected = it.place.id == selectedPlaceId
            )
        }
}
