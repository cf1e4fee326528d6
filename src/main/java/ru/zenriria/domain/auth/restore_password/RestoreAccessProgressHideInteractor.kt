/*
 * Drives the hidden flag of the progress indicator from three merged streams. Button emissions
 * that are Unit map to false, which shows the progress indicator. Any reply, whether an action or
 * an error, maps to true and hides it again.
 */
package ru.zenriria.domain.auth.restore_password

import io.reactivex.Observable

/**
 * Интерактор скрытия прогресса восстановления доступа: false при нажатии кнопки, true при получении ответа
 */
internal class RestoreAccessProgressHideInteractor(
        private val restoreAccessInteractor: IRestoreAccessInteractor,
        private val restoreAccessButtonPressedInteractor: IRestoreAccessButtonPressedInteractor
) : IRestoreAccessProgressHideInteractor {

    private fun confirmButtonProgressHide(): Observable<Boolean> = Observable.merge(
            restoreAccessInteractor.onlyRestoreAccessErrors(),
            restoreAccessInteractor.restoreAccessActionsWithoutErrors(),
            restoreAccessButtonPressedInteractor.execute()
    ).map { it !is Unit }

    private val confirmButtonProgressHide = confirmButtonProgressHide()

    override fun execute() = confirmButtonProgressHide
}
