/*
 * Pairs each answer for the camera's current tariff plan with a Code: 200 for success, 500 for
 * error.
 */
package ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.repo.entity

sealed class CurrentTariffPlanPrivateCameraResponse(
    val code: Code
) {
    enum class Code(val code: Int) {
        CurrentTariffPlanPrivateCameraSuccessAction(code = 200),
        CurrentTariffPlanPrivateCameraErrorAction(code = 500),
    }
}
