package ru.zenriria.devices.addMastersFeature.domain.interfaces

import io.reactivex.Observable
import ru.zenriria.devices.addMastersFeature.domain.entity.AddMasterPrivateCameraUserInputEvent

/**
 * Each method reports one user action or screen event in the add-private-camera flow, and
 * userInputEvents emits these as AddMasterPrivateCameraUserInputEvent values.
 */
interface IAddMasterPrivateCameraUserInputInteractor {
    fun userInputEvents(): Observable<AddMasterPrivateCameraUserInputEvent>
    fun onStartOnSelectCameraModelScreen()
    fun clickOnContinueButtonOnSelectCameraModelScreen()
    fun clickOnRepeatButton()
    /**
     * Each of the three back methods targets a different earlier screen, so a caller picks one by
     * destination instead of sending a generic back action.
     */
    fun backToChoiceTariffPlanScreen()
    fun backToTuneUpTariffPlanScreen()
    fun backToSelectCameraModelScreen()

    /**
     * Начало добавления камеры от имени пользователя
     * экран установки и выбора типа подключения для моделей камер imou
     */
    fun clickOnActivatePrivateCameraScreenForImou()

    /**
     * нажатие на кнопку возврата на экран подключения камеры по интерфейсу ethernet
     */
    fun clickOnContinueButtonOnEthernetConnectScreen()

    /**
     * нажатие на кнопку возврата на экран подключения камеры по интерфейсу wifi
     */
    fun clickOnConnectToWifiButtonOnActivateScreenForImou()

    /**
     * нажатие на кнопку сканирования QR с экрана подключения по ethernet
     */
    fun clickOnScanQRButtonOnActivateScreenForEthernetConnect()

    /**
     * нажатие на кнопку сканирования QR с экрана подключения по wifi
     */
    fun clickOnScanQRButtonOnActivateScreenForWifiConnect()

    /**
     * нажатие на ссылку перехода в настройки с экрана ethernet подключения
     */
    fun clickOnConnectToEthernetButtonOnPowerConnectionScreen()

    /**
     * нажатие на ссылку перехода в настройки с экрана wifi подключения
     */
    fun clickOnConnectToWifiButtonOnPowerConnectionScreen()

    /**
     * нажатие на кнопку закрытия screenQR
     */
    fun closeScannerQR()

    /**
     * закрытие окна настроек
     */
    fun closeNetworkSettings()
}
