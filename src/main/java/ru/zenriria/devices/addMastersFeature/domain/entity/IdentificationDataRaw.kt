/*
 * Holds the data string, activation type, connection variant and an optional Wi-Fi password,
 * outside the IdentificationData hierarchy.
 */
package ru.zenriria.devices.addMastersFeature.domain.entity

data class IdentificationDataRaw(
    val data: String,
    val activationType: ActivationTypePrivateCamera,
    val connectVariant: ConnectVariant,
    val wifiPassword: String?
)
