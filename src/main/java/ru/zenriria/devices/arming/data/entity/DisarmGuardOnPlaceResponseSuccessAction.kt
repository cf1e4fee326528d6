/*
 * Singleton success outcome of disarming, carrying the 200 code.
 */
package ru.zenriria.devices.arming.data.entity

object DisarmGuardOnPlaceResponseSuccessAction :
    DisarmGuardOnPlaceResponse(DisarmGuardOnPlaceResponse.Code.DisarmGuardOnPlaceResponseSuccessAction)
