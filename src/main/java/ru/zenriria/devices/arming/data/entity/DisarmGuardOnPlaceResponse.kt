/*
 * Outcome of disarming a place's guard: success carries code 200, error carries code 500.
 */
package ru.zenriria.devices.arming.data.entity

sealed class DisarmGuardOnPlaceResponse(
    val code: Code
) {
    enum class Code(val code: Int) {
        DisarmGuardOnPlaceResponseSuccessAction(code = 200),
        DisarmGuardOnPlaceResponseErrorAction(code = 500),
    }
}
