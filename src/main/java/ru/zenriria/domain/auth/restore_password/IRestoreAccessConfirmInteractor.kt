/*
 * Same two-stream split as IRestoreAccessInteractor; its implementation gets its own
 * RestorePasswordMapper and four resolved dependencies.
 */
package ru.zenriria.domain.auth.restore_password

import io.reactivex.Observable

interface IRestoreAccessConfirmInteractor {
    fun restoreAccessActionsWithoutErrors(): Observable<RestorePasswordResponse>
    fun onlyRestoreAccessErrors(): Observable<RestorePasswordResponse>
}
