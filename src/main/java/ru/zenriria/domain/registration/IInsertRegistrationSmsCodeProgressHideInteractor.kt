/*
 * A Boolean stream for the progress shown while the SMS code is entered.
 */
package ru.zenriria.domain.registration

import io.reactivex.Observable

interface IInsertRegistrationSmsCodeProgressHideInteractor {
    fun execute(): Observable<Boolean>
}
