package ru.dorvolio.intercom.domophone.ui_activation.presentation

import io.reactivex.Observable

interface IDomophoneActivationInteractor {
    /**
     * Activation state converted from the domain model; each call maps the same underlying stream.
     */
    fun state(): Observable<DomophoneActivationState>
    /**
     * Запрашивает список мест с задержкой в одну секунду
     */
    fun init()

    /**
     * @param tariffId - id выбранного тарифа
     */
    fun pressButton(tariffId: String)

    fun clickOnWaitDialog()
    fun clickApplyOnReloadDialog()
    fun clickDismissOnReloadDialog()
    fun clickDismissOnActivationDialog()

    fun clickActivationDescription()

    fun clickStartActivationButton()
}
