/*
 * update() takes a name; guestFullName() streams String values; the implementation has no
 * dependencies.
 */
package ru.zenriria.domain.auth.storage

import io.reactivex.Observable

interface IGuestFullNameInteractor {
    fun update(guestFullName: String)
    fun guestFullName(): Observable<String>
}
