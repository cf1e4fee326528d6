/*
 * Successful identification result that passes its data, types and password unchanged to the
 * IdentificationData parent.
 */
package ru.zenriria.devices.addMastersFeature.domain.entity

data class IdentificationDataSuccessAction(
    val data: String,
    val typeActivation: ActivationTypePrivateCamera,
    val typeConnection: ConnectVariant,
    val password: String? = null
) : IdentificationData(
    data = data,
    typeActivation = typeActivation,
    typeConnection = typeConnection,
    password = password
)
