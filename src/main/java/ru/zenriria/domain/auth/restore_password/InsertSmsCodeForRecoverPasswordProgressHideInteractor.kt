package ru.zenriria.domain.auth.restore_password

import io.reactivex.Observable

/**
 * В форме ввода смс кода после ошибок нужно убрать лоадер, а после изменения поля или нажатия эта же кнопка
 * становится активна.
 */
class InsertSmsCodeForRecoverPasswordProgressHideInteractor(
    private val recoverPasswordSmsCodeInteractor: IRecoverPasswordSmsCodeInteractor,
    private val restoreAccessConfirmInteractor: IRestoreAccessConfirmInteractor
) : IInsertSmsCodeForRecoverPasswordProgressHideInteractor {

    /**
     * Built once, so every caller of execute shares the same chain.
     */
    private val confirmButtonProgressHide: Observable<Boolean> = confirmButtonProgressHide()

    override fun execute(): Observable<Boolean> = confirmButtonProgressHide

    private fun confirmButtonProgressHide(): Observable<Boolean> {
        // Any item that is not a String maps to true and hides the loader; a String, such as a
        // four-character SMS code, maps to false.
        return Observable.merge(
            restoreAccessConfirmInteractor.onlyRestoreAccessErrors(),
            restoreAccessConfirmInteractor.restoreAccessActionsWithoutErrors(),
            recoverPasswordSmsCodeInteractor.smsCode()
        )
            .map { hideProgress -> hideProgress !is String }
    }
}
