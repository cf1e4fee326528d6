/*
 * Holds the auto-arming state that the settings screen renders: availability, switch state and
 * radius.
 */
package ru.dorvolio.intercom.settings

internal data class AutoArmingData(val isFeatureWorkInSelectPlace: Boolean, val isAutoArmingOn: Boolean, val radius: Int)
