/*
 * Sends a password-recovery request each time the restore button emits, using the latest phone and
 * login. It splits the mapped replies into an action stream and a non-action stream, the same way
 * the confirmation interactor does.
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
 * Интерактор, который осуществляет запрос восстановления пароля и получение статуса
 */
internal class RestoreAccessInteractor(
        private val restoreAccessButtonPressed: IRestoreAccessButtonPressedInteractor,
        private val phoneNumberInteractor: IPhoneNumberInteractor,
        private val loginInteractor: ILoginInteractor,
        private val myHomeAuthApi: IMyHomeAuthApi,
        private val mapper: IMapper<AuthResponse, RestorePasswordResponse>
) : IRestoreAccessInteractor {

    /**
     * Only the timing of a button emission matters, not its value. Presses made before phone() and
     * login() have both emitted produce no request. switchMap drops an unfinished request when the
     * button is pressed again, and any error is turned into the FailAction code so the stream
     * keeps running.
     */
    private fun restoreAccessActionsAndErrors(): Observable<RestorePasswordResponse> =
            restoreAccessButtonPressed.execute()
                    .withLatestFrom(
                            phoneNumberInteractor.phone(),
                            loginInteractor.login(),
                            { _, phone, login -> Pair(login.data, phone) }
                    )
                    .switchMap { data ->
                        myHomeAuthApi.recoverPassword(data.first, data.second)
                                .onErrorReturnItem(AuthResponse(RestorePasswordResponse.Code.FailAction.code))
                                .subscribeOn(Schedulers.io())
                                .observeOn(Schedulers.computation())
                                .toObservable()
                    }
                    .map { mapper.map(it) }
                    .share()

    /**
     * Held in a field so both filters share one subscription through share(). Calling the builder
     * once per filter would create separate pipelines and duplicate requests.
     */
    private val restoreAccessActionsAndErrors = restoreAccessActionsAndErrors()

    private fun isAction(it: RestorePasswordResponse) = it is SendSMSAction || it is InsertSMSCodeAction

    private val restoreAccessActionsWithoutErrors = restoreAccessActionsAndErrors.filter(::isAction)

    override fun restoreAccessActionsWithoutErrors() = restoreAccessActionsWithoutErrors

    private val onlyRestoreAccessErrors = restoreAccessActionsAndErrors.filter { !isAction(it) }

    override fun onlyRestoreAccessErrors() = onlyRestoreAccessErrors
}
