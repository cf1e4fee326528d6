package ru.dorvolio.intercom.domphone.accessControlList

import io.reactivex.Observable

/**
 * Opens an access control of a place, or one of its entrances.
 */
interface IAccessControlListInteractor {
    fun openAccessControl(placeId: Int, accessControlId: Int, entranceId: Int): Observable<Any>
}
