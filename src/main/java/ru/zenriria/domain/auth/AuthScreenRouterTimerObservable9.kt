/*
 * An RxJava Predicate that passes the restore flow's InsertSMSCodeAction or SendSMSAction. In
 * timerObservable these two types come from two different interactors.
 */
package ru.zenriria.domain.auth

internal object AuthScreenRouterTimerObservable9 : io.reactivex.functions.Predicate<ru.zenriria.domain.auth.restore_password.RestorePasswordResponse> {
    override fun test(it: ru.zenriria.domain.auth.restore_password.RestorePasswordResponse): Boolean {
        return it is ru.zenriria.domain.auth.restore_password.actions.InsertSMSCodeAction || it is ru.zenriria.domain.auth.restore_password.actions.SendSMSAction
    }
}
