/*
 * Declares execute(), which returns a stream of Boolean values.
 */
package ru.zenriria.domain.auth.storage

import io.reactivex.Observable

interface IAllowNewAddressServiceStateInteractor {
    fun execute(): Observable<Boolean>
}
