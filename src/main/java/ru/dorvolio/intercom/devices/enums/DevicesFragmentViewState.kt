/*
 * Names the two view states, CHANGE_PLACE and UPDATE_PLACE, that a devices screen is given.
 */
package ru.dorvolio.intercom.devices.enums

enum class DevicesFragmentViewState {
    CHANGE_PLACE,
    UPDATE_PLACE
}
