package ru.zenriria.devices.addMastersFeature.domain.entity

/**
 * The camera's identification as checked on the activate screen: the code sent to the server, how
 * it was obtained, the connect variant and the Wi-Fi password, if any.
 */
sealed class IdentificationData(
    data: String,
    typeActivation: ActivationTypePrivateCamera,
    typeConnection: ConnectVariant,
    password: String?
) {
    val identification: String = data
    val activationType: ActivationTypePrivateCamera = typeActivation
    val connectVariant: ConnectVariant = typeConnection
    val wifiPassword: String? = password
}
