/*
 * Streams whether the password button shows its progress state.
 */
package ru.zenriria.domain.auth.auth_by_password

import io.reactivex.Observable

interface IPasswordButtonProgressShowInteractor {
    fun execute(): Observable<Boolean>
}
