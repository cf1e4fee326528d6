/*
 * Relays passwords through a PublishSubject. Subscribers receive only values passed to update()
 * after they subscribe, and nothing is replayed.
 */
package ru.zenriria.domain.auth.storage

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

class PasswordInteractor : IPasswordInteractor {

    private val password: PublishSubject<String> = PublishSubject.create()

    override fun update(passwordData: String) {
        password.onNext(passwordData)
    }

    override fun password(): Observable<String> {
        return password
    }
}
