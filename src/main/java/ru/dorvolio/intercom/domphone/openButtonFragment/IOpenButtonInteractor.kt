/*
 * Contract for sending an open command to an access control.
 */
package ru.dorvolio.intercom.domphone.openButtonFragment

import io.reactivex.Observable

interface IOpenButtonInteractor {
    fun openAccessControl(placeId: Int, accessControlId: Int): Observable<Any>
}
