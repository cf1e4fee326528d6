/*
 * Turns each SMS code from the code interactor into a password-recovery confirmation request. The
 * request uses the latest phone and login, and the server reply is mapped to a
 * RestorePasswordResponse. One shared stream feeds two filtered views: actions (SendSMSAction,
 * InsertSMSCodeAction) and every other result, which is treated as an error.
 */
package ru.zenriria.domain.auth.restore_password

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import ru.zenriria.domain.auth.IMapper
import ru.zenriria.domain.auth.restore_password.actions.InsertSMSCodeAction
import ru.zenriria.domain.auth.restore_password.actions.SendSMSAction
import ru.zenriria.domain.auth.storage.ILoginInteractor
import ru.zenriria.repo.auth.AuthResponse
import ru.zenriria.repo.auth.IMyHomeAuthApi

/**
 * Интерактор, который осуществляет подтверждение восстановления пароля и получение статуса
 */
internal class RestoreAccessConfirmInteractor(
        private val recoverPasswordSmsCodeInteractor: IRecoverPasswordSmsCodeInteractor,
        private val phoneNumberInteractor: IPhoneNumberInteractor,
        private val loginInteractor: ILoginInteractor,
        private val myHomeAuthApi: IMyHomeAuthApi,
        private val mapper: IMapper<AuthResponse, RestorePasswordResponse>
) : IRestoreAccessConfirmInteractor {

    /**
     * withLatestFrom emits nothing until phone() and login() have each emitted at least once, so
     * codes that arrive earlier are dropped. switchMap discards a pending reply when a newer code
     * arrives. A failed request becomes an AuthResponse with the FailAction code (400) instead of
     * ending the stream.
     */
    private fun restoreAccessActionsAndErrors(): Observable<RestorePasswordResponse> =
            recoverPasswordSmsCodeInteractor.smsCode()
                    .withLatestFrom(
                            phoneNumberInteractor.phone(),
                            loginInteractor.login(),
                            { smsCode, phone, login ->
                                RecoverPasswordData(login.data, phone, smsCode)
                            }
                    )
                    .switchMap { data ->
                        myHomeAuthApi.recoverPasswordConfirm(data.login, data.phone, data.confirmation)
                                .onErrorReturnItem(AuthResponse(RestorePasswordResponse.Code.FailAction.code))
                                .subscribeOn(Schedulers.io())
                                .observeOn(Schedulers.computation())
                                .toObservable()
                    }
                    .map { mapper.map(it) }
                    .share()

    /**
     * Built once so both filtered views subscribe to the same shared pipeline, and one code
     * triggers one request rather than one per view.
     */
    private val restoreAccessActionsAndErrors = restoreAccessActionsAndErrors()

    private fun isAction(it: RestorePasswordResponse) = it is SendSMSAction || it is InsertSMSCodeAction

    private val restoreAccessActionsWithoutErrors = restoreAccessActionsAndErrors.filter(::isAction)

    override fun restoreAccessActionsWithoutErrors() = restoreAccessActionsWithoutErrors

    private val onlyRestoreAccessErrors = restoreAccessActionsAndErrors.filter { !isAction(it) }

    override fun onlyRestoreAccessErrors() = onlyRestoreAccessErrors
}
