/*
 * Streams of the current user's data and the user list; update returns nothing, so callers see any
 * result only through these streams.
 */
package ru.dorvolio.intercom.core

import io.reactivex.Observable
import ru.dorvolio.intercom.users.data.User

interface IUsersInteractor {
    fun update()
    fun userName(): Observable<String>
    fun userAccountId(): Observable<String>
    fun userProfilePhotoPath(): Observable<String>
    fun userOwner(): Observable<User>
    fun usersList(): Observable<List<User>>
}
