/*
 * One call for each user action on the free hands banner and its modal window.
 */
package ru.dorvolio.intercom.free_hands.presentation

interface IFreeHandsActivationInteractor {
    fun clickAds()
    fun clickHideAdsBanner()
    fun clickStartActivationButton()
    fun closeModalWindow()
}
