/*
 * clickToRestorePasswordButton() is the input call; execute() streams RestorePasswordAction
 * values.
 */
package ru.zenriria.domain.auth.restore_password

import io.reactivex.Observable

interface IRestorePasswordInteractor {
    fun clickToRestorePasswordButton()
    fun execute(): Observable<RestorePasswordAction>
}
