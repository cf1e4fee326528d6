/*
 * Contract for a power-connection screen's view model: an observable connection choice, plus
 * handlers for taps and a refused Wi-Fi permission.
 */
package ru.zenriria.devices.addMastersFeature.presentation.screen.powerConnectionPrivateCamera

import androidx.lifecycle.LiveData

interface IPowerConnectionPrivateCameraViewModel {

    fun connectVariant(): LiveData<ConnectVariantView>

    fun clickOnButton()

    fun clickOnConnectToWifi()

    fun clickOnConnectToEthernet()

    fun notAcceptPermissionsForWifiConnection(errorMessage: String)
}
