/*
 * Stateless view model that passes the activation click directly to the injected interactor's
 * clickActivationDescription.
 */
package ru.dorvolio.intercom.domophone.ui_activation.main

import androidx.lifecycle.ViewModel

import ru.dorvolio.intercom.domophone.ui_activation.presentation.IDomophoneActivationInteractor

class DomophoneActivationViewModel(private val domophoneActivation: IDomophoneActivationInteractor):
    ViewModel(), IDomophoneActivationViewModel{

    override fun clickActivation() = domophoneActivation.clickActivationDescription()

}
