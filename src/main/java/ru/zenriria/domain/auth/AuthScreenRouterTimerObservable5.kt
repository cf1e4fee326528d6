/*
 * An RxJava Predicate that passes both the guest InsertSMSCodeAction and the guest
 * NotHaveAddressInsertSMSCodeAction. The guest source in timerObservable accepts only the first of
 * these.
 */
package ru.zenriria.domain.auth

internal object AuthScreenRouterTimerObservable5 :
    io.reactivex.functions.Predicate<ru.zenriria.domain.auth.login.qrRegistrationGuest.actions.GuestResponse> {
    override fun test(it: ru.zenriria.domain.auth.login.qrRegistrationGuest.actions.GuestResponse): Boolean {
        return it is ru.zenriria.domain.auth.login.qrRegistrationGuest.actions.InsertSMSCodeAction || it is ru.zenriria.domain.auth.login.qrRegistrationGuest.actions.NotHaveAddressInsertSMSCodeAction
    }
}
