/*
 * execute() streams Boolean values; its implementation takes one resolved dependency.
 */
package ru.zenriria.domain.auth.restore_password

import io.reactivex.Observable

interface IRestoreAccessButtonEnableInteractor {
    fun execute(): Observable<Boolean>
}
