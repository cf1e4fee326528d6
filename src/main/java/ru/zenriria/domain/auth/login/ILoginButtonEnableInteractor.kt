/*
 * isEnable() streams Boolean values; its implementation takes one resolved dependency.
 */
package ru.zenriria.domain.auth.login

import io.reactivex.Observable

interface ILoginButtonEnableInteractor {
    fun isEnable(): Observable<Boolean>
}
