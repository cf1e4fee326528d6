/*
 * Bad-action arm response that carries an error message and is tagged with its own code.
 */
package ru.zenriria.devices.arming.data.entity

data class ArmGuardOnPlaceResponseBadAction(
    val errorMessage: String
) : ArmGuardOnPlaceResponse(ArmGuardOnPlaceResponse.Code.ArmGuardOnPlaceResponseBadAction)
