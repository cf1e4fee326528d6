/*
 * Singleton success outcome of connecting guarding, carrying code 200.
 */
package ru.zenriria.devices.arming.data.entity

object ConnectGuardOnPlaceSuccessAction :
    ConnectGuardOnPlaceResponse(ConnectGuardOnPlaceResponse.Code.ConnectGuardOnPlaceSuccessAction)
