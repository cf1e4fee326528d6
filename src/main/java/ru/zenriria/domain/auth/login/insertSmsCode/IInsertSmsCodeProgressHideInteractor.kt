/*
 * execute() streams Boolean values; the bound implementation takes two resolved dependencies.
 */
package ru.zenriria.domain.auth.login.insertSmsCode

import io.reactivex.Observable

interface IInsertSmsCodeProgressHideInteractor {
    fun execute(): Observable<Boolean>
}
