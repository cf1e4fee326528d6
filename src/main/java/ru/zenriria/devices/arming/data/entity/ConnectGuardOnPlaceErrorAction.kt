/*
 * Connect-guard error response that carries a message and is tagged with its matching code.
 */
package ru.zenriria.devices.arming.data.entity

data class ConnectGuardOnPlaceErrorAction(
    val errorMessage: String
) : ConnectGuardOnPlaceResponse(ConnectGuardOnPlaceResponse.Code.ConnectGuardOnPlaceErrorAction)
