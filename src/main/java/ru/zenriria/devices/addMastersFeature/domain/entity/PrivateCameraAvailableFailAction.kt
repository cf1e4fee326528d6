/*
 * Failed camera availability check, carrying the error message and its connection variant.
 */
package ru.zenriria.devices.addMastersFeature.domain.entity

data class PrivateCameraAvailableFailAction(
    val errorMessage: String,
    val connectVariant: ConnectVariant
) : PrivateCameraAvailable()
