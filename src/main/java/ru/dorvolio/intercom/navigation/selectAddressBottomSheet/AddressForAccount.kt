/*
 * One address row for the picker; isSelected drives its highlighted styling.
 */
package ru.dorvolio.intercom.navigation.selectAddressBottomSheet

data class AddressForAccount(val id:Int, val address: String, val city: String, val isSelected: Boolean)
