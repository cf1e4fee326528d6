/*
 * Singleton success outcome of arming, carrying the 200 code.
 */
package ru.zenriria.devices.arming.data.entity

object ArmGuardOnPlaceResponseSuccessAction :
    ArmGuardOnPlaceResponse(ArmGuardOnPlaceResponse.Code.ArmGuardOnPlaceResponseSuccessAction)
