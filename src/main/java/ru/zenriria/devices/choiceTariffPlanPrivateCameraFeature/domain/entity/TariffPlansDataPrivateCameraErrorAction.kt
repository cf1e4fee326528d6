/*
 * Holds an error message and sets its TariffPlansDataResponse code to the matching error code.
 */
package ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.domain.entity

data class TariffPlansDataPrivateCameraErrorAction(val errorMessage: String) :
    TariffPlansDataResponse(code = TariffPlansDataResponse.Code.TariffPlansDataPrivateCameraErrorAction)
