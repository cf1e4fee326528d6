/*
 * A response that carries a status code; Code pairs success with 200 and error with 500.
 */
package ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.domain.entity

sealed class TariffPlansDataResponse(
    val code: Code
) {
    enum class Code(val code: Int) {
        TariffPlansDataPrivateCameraSuccessAction(code = 200),
        TariffPlansDataPrivateCameraErrorAction(code = 500),
    }
}
