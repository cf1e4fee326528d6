/*
 * Exposes restore-password button clicks as a stream: each clickToRestorePasswordButton call
 * pushes a new RestorePasswordAction to subscribers of execute().
 */
package ru.zenriria.domain.auth.restore_password

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/**
 * Интерактор кнопки восстановаления пароля
 */
internal class RestorePasswordInteractor : IRestorePasswordInteractor {
    /**
     * A PublishSubject keeps no history, so clicks made before a subscriber attaches are lost.
     */
    private val clickToRestorePasswordButton = PublishSubject.create<RestorePasswordAction>()
    override fun clickToRestorePasswordButton() {
        clickToRestorePasswordButton.onNext(RestorePasswordAction())
    }

    override fun execute(): Observable<RestorePasswordAction> = clickToRestorePasswordButton

}
