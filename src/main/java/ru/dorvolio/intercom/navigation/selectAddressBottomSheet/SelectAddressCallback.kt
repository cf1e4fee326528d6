package ru.dorvolio.intercom.navigation.selectAddressBottomSheet

/**
 * Implemented by the activity that shows SelectAddressBottomSheet.
 */
interface SelectAddressCallback {
    fun clickOnAcceptInvitation()
}
