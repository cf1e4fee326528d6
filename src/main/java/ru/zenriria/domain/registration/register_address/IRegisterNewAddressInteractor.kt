/*
 * Declares two streams of registration results, one for actions and one for errors.
 */
package ru.zenriria.domain.registration.register_address

import io.reactivex.Observable

interface IRegisterNewAddressInteractor {
    fun actions(): Observable<RegistrationResponse>
    fun errors(): Observable<RegistrationResponse>
}
