/*
 * Model for the cable connection screen, with one button click.
 */
package ru.zenriria.devices.addMastersFeature.presentation.screen.preparePrivateCamera

interface IEthernetConnectPrivateCameraScreenViewModel {
    fun clickOnButton()
}
