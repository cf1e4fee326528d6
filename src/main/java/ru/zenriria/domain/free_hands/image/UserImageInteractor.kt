/*
 * Maps each list from Storage.getCurrentImage into UserImage values, keeping only the path and
 * user id of each item.
 */
package ru.zenriria.domain.free_hands.image

import io.reactivex.Observable
import ru.zenriria.repo.localStorage.Storage

class UserImageInteractor(private val storage: Storage) : IUserImageInteractor {
    override fun getImages(): Observable<List<UserImage>> {
        return storage.getCurrentImage().map { list ->
            list.map { UserImage(it.path, it.userId) }
        }
    }
}
