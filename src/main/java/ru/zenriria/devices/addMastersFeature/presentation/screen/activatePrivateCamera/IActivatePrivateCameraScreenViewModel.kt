/*
 * Declares the contract for a screen's view model. It exposes LiveData for description text, input
 * alert type and name, and progress, and takes clicks and the entered identifiers.
 */
package ru.zenriria.devices.addMastersFeature.presentation.screen.activatePrivateCamera

import androidx.lifecycle.LiveData

interface IActivatePrivateCameraScreenViewModel {

    /**
     * Takes the variant as a String, unlike the ConnectVariant type used by the parent view model
     * contract.
     */
    fun setConnectVariant(connectVariant: String)

    fun descriptionText(): LiveData<String>

    fun inputAlertType(): LiveData<InputAlertType>

    fun inputAlertName(): LiveData<String>

    fun clickOnScanQRButton()

    /**
     * wifiPassword defaults to null, so callers may pass only the serial number.
     */
    fun clickOnInputSerialAddressAndWifiPasswordButton(serialNumber: String, wifiPassword: String? = null)

    fun clickOnInputMacAddressButton(mac: String)

    fun clickOnClose()

    fun isProgress(): LiveData<Boolean>
}
