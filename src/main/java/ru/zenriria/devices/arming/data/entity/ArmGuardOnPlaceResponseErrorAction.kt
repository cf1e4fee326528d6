/*
 * Error-action arm response that carries an error message and is tagged with its own code.
 */
package ru.zenriria.devices.arming.data.entity

data class ArmGuardOnPlaceResponseErrorAction(
    val errorMessage: String
) : ArmGuardOnPlaceResponse(ArmGuardOnPlaceResponse.Code.ArmGuardOnPlaceResponseErrorAction)
