/*
 * Stateless view model for the ethernet step: it forwards the continue tap straight to the
 * user-input interactor, leaving the next step to that interactor.
 */
package ru.zenriria.devices.addMastersFeature.presentation.screen.preparePrivateCamera

import androidx.lifecycle.ViewModel

import ru.zenriria.devices.addMastersFeature.domain.interfaces.IAddMasterPrivateCameraUserInputInteractor

class EthernetConnectPrivateCameraScreenViewModel(
    private val userInputInteractor: IAddMasterPrivateCameraUserInputInteractor
) : ViewModel(), IEthernetConnectPrivateCameraScreenViewModel {

    override fun clickOnButton() {
        userInputInteractor.clickOnContinueButtonOnEthernetConnectScreen()
    }
}
