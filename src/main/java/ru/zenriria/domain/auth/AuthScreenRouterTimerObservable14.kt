/*
 * Maps a check-address response to a constant Boolean flag, and never reads the argument or its
 * subtype.
 */
package ru.zenriria.domain.auth

import io.reactivex.functions.Function

import ru.zenriria.domain.registration.check_address.CheckAddressResponse

object AuthScreenRouterTimerObservable14: Function<CheckAddressResponse, Boolean> {
    // Every check-address response restarts the timer
    override fun apply(it: CheckAddressResponse): Boolean {
        return true
    }
}
