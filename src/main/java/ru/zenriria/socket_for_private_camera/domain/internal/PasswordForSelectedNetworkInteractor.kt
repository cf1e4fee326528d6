/*
 * Relays the password entered for the chosen network: update pushes into one hot subject, which
 * password() exposes live and passwordCache() replays.
 */
package ru.zenriria.socket_for_private_camera.domain.internal

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

import ru.zenriria.socket_for_private_camera.domain.IPasswordForSelectedNetworkInteractor

class PasswordForSelectedNetworkInteractor : IPasswordForSelectedNetworkInteractor {

    private val password = PublishSubject.create<String>()

    /**
     * cache() subscribes to the subject only when it gets its first subscriber, so passwords
     * pushed before then are never replayed.
     */
    private val passwordCache = password.cache()

    override fun update(password: String) {
        this.password.onNext(password)
    }

    override fun password(): Observable<String> {
        return password
    }

    override fun passwordCache(): Observable<String> {
        return passwordCache
    }

}
