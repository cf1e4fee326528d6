/*
 * Declares the four user actions of the free-hands banner and modal window.
 */
package ru.zenriria.domain.free_hands

interface IFreeHandsActivationUserInputInteractor {
    fun clickOnFreeHandsBanner()
    fun clickOnHideFreeHandsBanner()
    fun clickStartActivationButton()
    fun closeModalWindow()
}
