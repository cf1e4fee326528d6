/*
 * Holds a password in memory. password() emits "hello" first, then the latest value passed to
 * update() and each later one.
 */
package ru.zenriria.domain.auth.storage

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

class MockPasswordInteractor : IPasswordInteractor {

    private val login: BehaviorSubject<String> = BehaviorSubject.create()

    override fun update(passwordData: String) {
        login.onNext(passwordData)
    }

    override fun password(): Observable<String> {
        return login.startWith("hello")
    }
}
