/*
 * Disarm error response that carries a message and is tagged with its matching code.
 */
package ru.zenriria.devices.arming.data.entity

data class DisarmGuardOnPlaceResponseErrorAction(
    val errorMessage: String
) : DisarmGuardOnPlaceResponse(DisarmGuardOnPlaceResponse.Code.DisarmGuardOnPlaceResponseErrorAction)
