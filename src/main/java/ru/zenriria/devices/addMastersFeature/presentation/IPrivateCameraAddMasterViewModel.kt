/*
 * Declares the contract for a multi-screen view model. It exposes LiveData streams for errors, the
 * current screen, metrics, close events, network unbinding and connection progress. It also has
 * input methods for back presses, QR scan results and network-settings actions.
 */
package ru.zenriria.devices.addMastersFeature.presentation

import androidx.lifecycle.LiveData
import ru.zenriria.devices.addMastersFeature.domain.entity.ConnectVariant
import ru.zenriria.devices.addMastersFeature.domain.entity.ErrorData
import ru.zenriria.devices.addMastersFeature.domain.entity.MetricsAddMastersData
import ru.zenriria.devices.addMastersFeature.domain.entity.PrivateCameraAddMasterScreen

interface IPrivateCameraAddMasterViewModel {

    fun errors(): LiveData<ErrorData>

    fun currentScreen(): LiveData<PrivateCameraAddMasterScreen>

    fun metrics(): LiveData<MetricsAddMastersData>

    fun closeAddMaster() : LiveData<Unit>

    /**
     * The tag parameter is nullable, so implementations must accept a null argument.
     */
    fun onBackPressed(currentFragmentTag: String?)

    fun closeScannerQR()

    /**
     * Receives the scanned text together with the connect variant that applies to it.
     */
    fun successfulScanQrCode(
        data: String,
        connectVariant: ConnectVariant
    )

    fun unbindProcessToNetwork(): LiveData<Boolean>

    fun isProgressConnectNetworkToCamera() : LiveData<Boolean>

    fun closeNetworkSettings()

    fun continueConnectToWifi()

    fun errorShow()
}
