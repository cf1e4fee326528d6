/*
 * Returns the injected interactor's user-image stream unchanged, with no added filtering or
 * mapping.
 */
package ru.zenriria.domain.free_hands.image

import io.reactivex.Observable

class GetUserImageInteractor(private val imageInteractor: IUserImageInteractor) :
    IGetUserImageInteractor {
    override fun execute(): Observable<List<UserImage>> {
        return imageInteractor.getImages()
    }
}
