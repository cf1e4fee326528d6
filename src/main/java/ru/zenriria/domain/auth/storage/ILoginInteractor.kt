/*
 * Declares reading the stored login, pushing a new login and observing login changes.
 */
package ru.zenriria.domain.auth.storage

import io.reactivex.Observable

import ru.zenriria.repo.auth.LoginData
import ru.zenriria.repo.auth.LoginType

interface ILoginInteractor {
    fun getLogin(): LoginData
    fun update(loginType: LoginType, loginData: String)
    fun login(): Observable<LoginData>
}
