/*
 * Returns user images as a stream of whole lists rather than single items.
 */
package ru.zenriria.domain.free_hands.image

import io.reactivex.Observable

interface IGetUserImageInteractor {
    fun execute(): Observable<List<UserImage>>
}
