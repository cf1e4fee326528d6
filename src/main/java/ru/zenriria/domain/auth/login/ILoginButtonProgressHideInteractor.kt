/*
 * execute() streams Boolean values; LoginButtonProgressHideInteractor derives them from three
 * resolved dependencies.
 */
package ru.zenriria.domain.auth.login

import io.reactivex.Observable

interface ILoginButtonProgressHideInteractor {
    fun execute(): Observable<Boolean>
}
