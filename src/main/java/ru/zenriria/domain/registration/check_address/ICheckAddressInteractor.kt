/*
 * Exposes check-address results split into action and error streams.
 */
package ru.zenriria.domain.registration.check_address

import io.reactivex.Observable

interface ICheckAddressInteractor {

    fun actions(): Observable<CheckAddressResponse>

    fun errors(): Observable<CheckAddressResponse>
}
