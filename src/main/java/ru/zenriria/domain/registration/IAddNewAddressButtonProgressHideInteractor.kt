/*
 * A Boolean stream for the add-address button's progress; this contract has no setter.
 */
package ru.zenriria.domain.registration

import io.reactivex.Observable

interface IAddNewAddressButtonProgressHideInteractor {
    fun execute(): Observable<Boolean>
}
