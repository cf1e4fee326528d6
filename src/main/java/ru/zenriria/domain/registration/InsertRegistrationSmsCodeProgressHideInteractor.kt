/*
 * Merges registration errors, registration actions and complete SMS codes into one Boolean stream,
 * in which a String item maps to false and any other item maps to true.
 */
package ru.zenriria.domain.registration

import io.reactivex.Observable
import ru.zenriria.domain.registration.register_address.IRegisterNewAddressInteractor

class InsertRegistrationSmsCodeProgressHideInteractor(
    private val registerNewAddressInteractor: IRegisterNewAddressInteractor,
    private val smsCodeInteractor: IRegistrationSmsCodeInteractor
) : IInsertRegistrationSmsCodeProgressHideInteractor {

    /**
     * Built once at construction, so every execute call returns the same stream; both dependencies
     * must already be usable when this object is created.
     */
    private val confirmButtonProgressHide: Observable<Boolean> = confirmButtonProgressHide()

    override fun execute(): Observable<Boolean> {
        return confirmButtonProgressHide
    }

    private fun confirmButtonProgressHide(): Observable<Boolean> {
        return Observable.merge(
            registerNewAddressInteractor.errors(),
            registerNewAddressInteractor.actions(),
            smsCodeInteractor.smsCode()
        ).map {
            // Only smsCode is typed to emit Strings here; any String arriving from errors or
            // actions would also map to false.
            when (it) {
                is String -> false
                else -> true
            }
        }
    }
}
