/*
 * An RxJava Predicate that passes only the confirmation flow's InsertSMSCodeAction and rejects
 * every other ConfirmationResponse.
 */
package ru.zenriria.domain.auth

internal object AuthScreenRouterTimerObservable7 :
    io.reactivex.functions.Predicate<ru.zenriria.domain.auth.confirmation.actions.ConfirmationResponse> {
    override fun test(it: ru.zenriria.domain.auth.confirmation.actions.ConfirmationResponse): Boolean {
        return it is ru.zenriria.domain.auth.confirmation.actions.InsertSMSCodeAction

    }
}
