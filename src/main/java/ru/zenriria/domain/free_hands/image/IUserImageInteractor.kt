/*
 * Same shape as IGetUserImageInteractor: user images arrive as whole lists on a stream.
 */
package ru.zenriria.domain.free_hands.image

import io.reactivex.Observable

interface IUserImageInteractor {
    fun getImages(): Observable<List<UserImage>>
}
