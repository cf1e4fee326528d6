/*
 * Outcome of arming a place's guard: success carries code 200, a bad action 400, an error 500.
 */
package ru.zenriria.devices.arming.data.entity

sealed class ArmGuardOnPlaceResponse(
    val code: Code
) {
    enum class Code(val code: Int) {
        ArmGuardOnPlaceResponseSuccessAction(code = 200),
        ArmGuardOnPlaceResponseBadAction(code = 400),
        ArmGuardOnPlaceResponseErrorAction(code = 500),
    }
}
