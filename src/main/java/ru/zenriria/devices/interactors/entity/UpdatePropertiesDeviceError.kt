/*
 * Wraps one error text string in a data class with value equality.
 */
package ru.zenriria.devices.interactors.entity

data class UpdatePropertiesDeviceError(
                                        val errorText: String,
)
