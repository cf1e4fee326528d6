/*
 * Gives the confirm button's progress-hide signal as one stream merged from auth token errors,
 * auth token actions and SMS codes.
 */
package ru.zenriria.domain.auth.login.insertSmsCode

import io.reactivex.Observable
import ru.zenriria.domain.auth.storage.ISmsCodeInteractor

class InsertSmsCodeProgressHideInteractor(
    private val authTokenInteractor: IAuthTokenInteractor,
    private val smsCodeInteractor: ISmsCodeInteractor
) : IInsertSmsCodeProgressHideInteractor {

    /**
     * Built once at construction, so both interactors must be ready then, and every execute() call
     * returns this same Observable instance.
     */
    private val confirmButtonProgressHide = confirmButtonProgressHide()

    override fun execute(): Observable<Boolean> =
        confirmButtonProgressHide

    /**
     * Прогресс кнопки подтверждения скрывается (true) на любых событиях, кроме строк;
     * строка из [smsCodeInteractor] даёт false
     */
    private fun confirmButtonProgressHide(): Observable<Boolean> =
        Observable.merge(
            authTokenInteractor.onlyAuthTokenErrors(),
            authTokenInteractor.authTokenActionsWithoutErrors(),
            smsCodeInteractor.smsCode()
        ).map { it !is String }
}
