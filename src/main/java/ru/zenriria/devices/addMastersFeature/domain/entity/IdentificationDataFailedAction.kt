/*
 * Failed identification result: it keeps the activation and connection types but gives the parent
 * empty data and a null password.
 */
package ru.zenriria.devices.addMastersFeature.domain.entity

data class IdentificationDataFailedAction(
    val typeActivation: ActivationTypePrivateCamera,
    val typeConnection: ConnectVariant
) : IdentificationData(
    data = "",
    typeActivation = typeActivation,
    typeConnection = typeConnection,
    password = null
)
