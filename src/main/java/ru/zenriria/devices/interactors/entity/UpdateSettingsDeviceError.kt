/*
 * Holds one error text string as a value compared by content.
 */
package ru.zenriria.devices.interactors.entity

data class UpdateSettingsDeviceError(
                                           val errorText: String,
)
