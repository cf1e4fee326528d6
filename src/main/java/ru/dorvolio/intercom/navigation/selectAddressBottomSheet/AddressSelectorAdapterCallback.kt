/*
 * Receives the place id of the address row the user tapped.
 */
package ru.dorvolio.intercom.navigation.selectAddressBottomSheet

interface AddressSelectorAdapterCallback {
    fun clickOnAddress(id: Int)
}
