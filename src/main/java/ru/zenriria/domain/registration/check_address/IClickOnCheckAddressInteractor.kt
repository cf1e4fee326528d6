/*
 * update takes no arguments and execute streams Unit, so only the fact of a click passes through.
 */
package ru.zenriria.domain.registration.check_address

import io.reactivex.Observable

interface IClickOnCheckAddressInteractor {
    fun update()
    fun execute(): Observable<Unit>
}
