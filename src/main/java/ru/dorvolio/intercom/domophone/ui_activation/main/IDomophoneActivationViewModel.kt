package ru.dorvolio.intercom.domophone.ui_activation.main

/**
 * The intercom activation screen's one action.
 */
interface IDomophoneActivationViewModel {
    fun clickActivation()
}
