/*
 * Forwards each free-hands banner and activation-window user action to the injected user-input
 * interactor, one call per action, keeping no state and adding no logic.
 */
package ru.dorvolio.intercom.free_hands.presentation

import ru.zenriria.domain.free_hands.IFreeHandsActivationUserInputInteractor

class FreeHandsActivationInteractor(

    private val interactor: IFreeHandsActivationUserInputInteractor

) : IFreeHandsActivationInteractor {

    override fun clickAds() {

        interactor.clickOnFreeHandsBanner()
    }

    override fun clickHideAdsBanner() {

        interactor.clickOnHideFreeHandsBanner()
    }

    override fun clickStartActivationButton() {

        interactor.clickStartActivationButton()
    }

    override fun closeModalWindow() {

        interactor.closeModalWindow()
    }
}
