/*
 * Outcome of connecting a place to guarding: success carries code 200, error carries 500.
 */
package ru.zenriria.devices.arming.data.entity

sealed class ConnectGuardOnPlaceResponse(
    val code: Code
) {
    enum class Code(val code: Int) {
        ConnectGuardOnPlaceSuccessAction(code = 200),
        ConnectGuardOnPlaceErrorAction(code = 500),
    }
}
