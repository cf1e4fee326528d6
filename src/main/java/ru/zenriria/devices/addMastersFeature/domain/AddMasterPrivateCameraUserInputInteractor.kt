/*
 * Records the user's taps and screen events in the private camera add wizard as one stream of enum
 * constants; each public method pushes exactly one constant and does nothing else, so all reaction
 * to the input is left to whoever observes userInputEvents.
 */
package ru.zenriria.devices.addMastersFeature.domain

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

import ru.zenriria.devices.addMastersFeature.domain.entity.AddMasterPrivateCameraUserInputEvent
import ru.zenriria.devices.addMastersFeature.domain.entity.AddMasterPrivateCameraUserInputEvent.*
import ru.zenriria.devices.addMastersFeature.domain.interfaces.IAddMasterPrivateCameraUserInputInteractor

class AddMasterPrivateCameraUserInputInteractor : IAddMasterPrivateCameraUserInputInteractor {
    /**
     * A PublishSubject replays nothing: events raised while no one observes are dropped, and a
     * late subscriber sees only later ones.
     */
    private val events = PublishSubject.create<AddMasterPrivateCameraUserInputEvent>()

    /**
     * Sent when the screen starts rather than on a tap, so it can arrive once for each time the
     * screen is started.
     */
    override fun onStartOnSelectCameraModelScreen() {
        events.onNext(ON_START_ON_SELECT_CAMERA_MODEL_SCREEN)
    }

    override fun clickOnContinueButtonOnSelectCameraModelScreen() {
        events.onNext(CLICK_ON_CONTINUE_BUTTON_ON_SELECT_CAMERA_MODEL_SCREEN)
    }

    override fun clickOnActivatePrivateCameraScreenForImou() {
        events.onNext(CLICK_ON_ACTIVATE_PRIVATE_CAMERA_SCREEN_FOR_IMOU)
    }

    override fun clickOnConnectToWifiButtonOnActivateScreenForImou() {
        events.onNext(CLICK_ON_CONNECT_TO_WIFI_BUTTON_ON_ACTIVATE_SCREEN_FOR_IMOU)
    }

    /**
     * The power connection screen has a Wi-Fi route and an Ethernet route, and each is sent as its
     * own constant so observers can branch on it.
     */
    override fun clickOnConnectToWifiButtonOnPowerConnectionScreen() {
        events.onNext(CLICK_ON_CONNECT_TO_WIFI_BUTTON_ON_POWER_CONNECTION_SCREEN)
    }

    override fun clickOnConnectToEthernetButtonOnPowerConnectionScreen() {
        events.onNext(CLICK_ON_CONNECT_TO_ETHERNET_BUTTON_ON_POWER_CONNECTION_SCREEN)
    }

    override fun clickOnContinueButtonOnEthernetConnectScreen() {
        events.onNext(CLICK_ON_CONTINUE_BUTTON_ON_ETHERNET_CONNECT_SCREEN)
    }

    /**
     * The same QR scan tap is sent as two constants, one for the Ethernet activate screen and one
     * for the Wi-Fi one, so the path travels with the event.
     */
    override fun clickOnScanQRButtonOnActivateScreenForEthernetConnect() {
        events.onNext(CLICK_ON_SCAN_QR_BUTTON_ON_ACTIVATE_SCREEN_FOR_ETHERNET_CONNECT)
    }

    override fun clickOnScanQRButtonOnActivateScreenForWifiConnect() {
        events.onNext(CLICK_ON_SCAN_QR_BUTTON_ON_ACTIVATE_SCREEN_FOR_WIFI_CONNECT)
    }

    /**
     * Closing the QR scanner or the network settings is sent as an event too, so observers can
     * react when the user leaves those screens.
     */
    override fun closeScannerQR() {
        events.onNext(CLOSE_SCANNER_QR)
    }

    override fun closeNetworkSettings() {
        events.onNext(CLOSE_NETWORK_SETTINGS)
    }

    override fun clickOnRepeatButton() {
        events.onNext(CLICK_ON_REPEAT_BUTTON)
    }

    /**
     * Each back method names its target screen in the constant, so the target is carried by the
     * event itself.
     */
    override fun backToChoiceTariffPlanScreen() {
        events.onNext(BACK_TO_CHOICE_TARIFF_PLAN_SCREEN)
    }

    override fun backToSelectCameraModelScreen() {
        events.onNext(BACK_TO_SELECT_CAMERA_MODEL_SCREEN)
    }

    override fun backToTuneUpTariffPlanScreen() {
        events.onNext(BACK_TO_TUNE_UP_TARIFF_PLAN_SCREEN)
    }

    /**
     * Returns the subject itself, typed as Observable, so every subscriber shares the same live
     * stream.
     */
    override fun userInputEvents(): Observable<AddMasterPrivateCameraUserInputEvent> = events
}
