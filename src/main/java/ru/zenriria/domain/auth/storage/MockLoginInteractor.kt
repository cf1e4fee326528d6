/*
 * Keeps a login in memory only, with a fixed default. update() stores the value unchanged in a
 * BehaviorSubject. login() emits the default first, then the latest stored value and later
 * updates. getLogin() returns the latest stored value, or the same default before any update()
 * call.
 */
package ru.zenriria.domain.auth.storage

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

import ru.zenriria.repo.auth.LoginData
import ru.zenriria.repo.auth.LoginType

class MockLoginInteractor: ILoginInteractor {
    private val loginSubject: BehaviorSubject<LoginData> = BehaviorSubject.create()

    override fun update(loginType: LoginType, loginData: String) {
        loginSubject.onNext(
            LoginData(
                loginType,
                loginData
            )
        )
    }

    override fun login(): Observable<LoginData> {
        return loginSubject.startWith(
            LoginData(
                LoginType.AUTH_BY_CONFIRMATION,
                "hello"
            )
        )
    }

    override fun getLogin(): LoginData {
        return loginSubject.value
            ?: LoginData(
                LoginType.AUTH_BY_CONFIRMATION,
                "hello"
            )
    }
}
