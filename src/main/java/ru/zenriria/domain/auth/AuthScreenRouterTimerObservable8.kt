/*
 * An RxJava Function that maps every ConfirmationResponse to true, leaving the selection to a
 * preceding filter.
 */
package ru.zenriria.domain.auth

internal object AuthScreenRouterTimerObservable8 :
    io.reactivex.functions.Function<ru.zenriria.domain.auth.confirmation.actions.ConfirmationResponse, Boolean> {
    override fun apply(it: ru.zenriria.domain.auth.confirmation.actions.ConfirmationResponse): Boolean {
        return true
    }
}
