/*
 * Router and interactor Observables are turned into LiveData through LiveDataReactiveStreams with
 * the LATEST strategy, so an observer that falls behind gets only the newest value. User actions
 * from the activity and the screens are passed to the interactors, and no state is kept here. Each
 * LiveData getter builds a new LiveData on every call, and each one subscribes to its source
 * separately once it is observed.
 */
package ru.zenriria.devices.addMastersFeature.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.LiveDataReactiveStreams
import androidx.lifecycle.ViewModel
import io.reactivex.BackpressureStrategy
import ru.zenriria.devices.addMastersFeature.domain.entity.ActivationTypePrivateCamera
import ru.zenriria.devices.addMastersFeature.domain.entity.ConnectVariant
import ru.zenriria.devices.addMastersFeature.domain.entity.ErrorData
import ru.zenriria.devices.addMastersFeature.domain.entity.MetricsAddMastersData
import ru.zenriria.devices.addMastersFeature.domain.entity.PrivateCameraAddMasterScreen
import ru.zenriria.devices.addMastersFeature.domain.interfaces.IAddMasterPrivateCameraUserInputInteractor
import ru.zenriria.devices.addMastersFeature.domain.interfaces.IGetIdentificationDataOnActivateScreen
import ru.zenriria.devices.addMastersFeature.domain.interfaces.IInProcessOfConnectingCameraViaWifiInteractor
import ru.zenriria.devices.addMastersFeature.domain.interfaces.IIsLastErrorShowedInteractor
import ru.zenriria.devices.addMastersFeature.domain.interfaces.IPrivateCameraAddMasterScreenRouter
import ru.zenriria.domain.addWizard.ICloseCurrentAddWizardInteractor
import ru.zenriria.socket_for_private_camera.domain.IConnectCameraToHotspotInteractor

/**
 * The master's own model: the router's screens, errors and metrics, Back one step at a time (on
 * the first step it closes the master), and the QR and network answers of the later steps.
 */
class PrivateCameraAddMasterViewModel(
    private val router: IPrivateCameraAddMasterScreenRouter,
    private val userInputInteractor: IAddMasterPrivateCameraUserInputInteractor,
    private val isLastErrorShowedInteractor: IIsLastErrorShowedInteractor,
    private val closeCurrentAddWizardInteractor: ICloseCurrentAddWizardInteractor,
    private val connectCameraToHotspotInteractor: IConnectCameraToHotspotInteractor,
    private val inProcessOfConnectingCameraViaWifiInteractor: IInProcessOfConnectingCameraViaWifiInteractor,
    private val getIdentificationDataOnActivateScreen: IGetIdentificationDataOnActivateScreen
) : ViewModel(), IPrivateCameraAddMasterViewModel {

    /**
     * fromPublisher subscribes only while the LiveData has an active observer and cancels when
     * none is left.
     */
    override fun errors(): LiveData<ErrorData> = LiveDataReactiveStreams.fromPublisher(
        router.errors().toFlowable(BackpressureStrategy.LATEST)
    )

    override fun currentScreen(): LiveData<PrivateCameraAddMasterScreen> = LiveDataReactiveStreams.fromPublisher(
        router.currentScreen().toFlowable(BackpressureStrategy.LATEST)
    )

    override fun metrics(): LiveData<MetricsAddMastersData> = LiveDataReactiveStreams.fromPublisher(
        router.metrics().toFlowable(BackpressureStrategy.LATEST)
    )

    /**
     * The close event's value is dropped; only the fact that something was emitted reaches the
     * activity, which then finishes.
     */
    override fun closeAddMaster(): LiveData<Unit> = LiveDataReactiveStreams.fromPublisher(
        closeCurrentAddWizardInteractor.execute().map { Unit }.toFlowable(BackpressureStrategy.LATEST)
    )

    // The tag is the shown screen's name (PrivateCameraAddMasterActivity tags each page so).
    override fun onBackPressed(currentFragmentTag: String?) {
        // For example, on TUNE_UP_TARIFF_PLAN_SCREEN Back returns to the tariff plan choice. On
        // SELECT_CAMERA_MODEL_SCREEN, on ERROR_SCREEN or with a null tag, the else branch closes
        // the master.
        when (currentFragmentTag) {
            PrivateCameraAddMasterScreen.CHOICE_TARIFF_PLAN_SCREEN.name -> userInputInteractor.backToSelectCameraModelScreen()
            PrivateCameraAddMasterScreen.TUNE_UP_TARIFF_PLAN_SCREEN.name -> userInputInteractor.backToChoiceTariffPlanScreen()
            // The power connection screen and the cable connection screen both step back to the
            // tariff tune-up screen.
            PrivateCameraAddMasterScreen.POWER_CONNECTION_SCREEN.name,
            PrivateCameraAddMasterScreen.ETHERNET_CONNECT_PRIVATE_CAMERA_SCREEN.name -> userInputInteractor.backToTuneUpTariffPlanScreen()
            else -> closeCurrentAddWizardInteractor.close()
        }
    }

    override fun closeScannerQR() = userInputInteractor.closeScannerQR()

    /**
     * A scanned code is passed on with SCAN_QR as its activation type and keeps the connect
     * variant the screen chose.
     */
    override fun successfulScanQrCode(data: String, connectVariant: ConnectVariant) =
        getIdentificationDataOnActivateScreen.execute(data, ActivationTypePrivateCamera.SCAN_QR, connectVariant)

    // A binding to no network undoes the process's binding to the camera's hotspot.
    override fun unbindProcessToNetwork(): LiveData<Boolean> = LiveDataReactiveStreams.fromPublisher(
        connectCameraToHotspotInteractor.bindProcessToNetwork().map { it.network == null }.toFlowable(BackpressureStrategy.LATEST)
    )

    override fun isProgressConnectNetworkToCamera(): LiveData<Boolean> = LiveDataReactiveStreams.fromPublisher(
        inProcessOfConnectingCameraViaWifiInteractor.isProgress().toFlowable(BackpressureStrategy.LATEST)
    )

    override fun closeNetworkSettings() = userInputInteractor.closeNetworkSettings()

    /**
     * Forwarded as a click on the Wi-Fi connect button of the power connection screen.
     */
    override fun continueConnectToWifi() = userInputInteractor.clickOnConnectToWifiButtonOnPowerConnectionScreen()

    /**
     * Reports the last error as shown; the activity calls it from the alert's OK action.
     */
    override fun errorShow() = isLastErrorShowedInteractor.isLastErrorShowed()
}
