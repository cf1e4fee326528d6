/*
 * Pairs each answer for the camera's tariff plan list with a Code: 200 for success, 500 for error.
 */
package ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.repo.entity

sealed class GetTariffPlansPrivateCameraRepoResponse(
    val code: Code
) {
    enum class Code(val code: Int) {
        GetTariffPlansPrivateCameraSuccessAction(code = 200),
        GetTariffPlansPrivateCameraErrorAction(code = 500),
    }
}
