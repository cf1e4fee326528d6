/*
 * execute() streams Boolean values; its implementation takes two resolved dependencies.
 */
package ru.zenriria.domain.auth.restore_password

import io.reactivex.Observable

interface IInsertSmsCodeForRecoverPasswordProgressHideInteractor {
    fun execute(): Observable<Boolean>
}
