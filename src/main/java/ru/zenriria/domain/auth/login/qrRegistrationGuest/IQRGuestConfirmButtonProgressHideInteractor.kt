/*
 * execute() streams Boolean values; its implementation takes two resolved dependencies.
 */
package ru.zenriria.domain.auth.login.qrRegistrationGuest

import io.reactivex.Observable

interface IQRGuestConfirmButtonProgressHideInteractor {
    fun execute(): Observable<Boolean>
}
