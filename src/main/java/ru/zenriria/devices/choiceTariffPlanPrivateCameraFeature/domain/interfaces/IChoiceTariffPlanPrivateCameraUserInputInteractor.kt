package ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.domain.interfaces

import io.reactivex.Observable
import ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.domain.entity.ChoiceTariffPlanPrivateCameraUserInputEvent

/**
 * Each Unit method records one user action, and a method named with Events returns the matching
 * Observable of ChoiceTariffPlanPrivateCameraUserInputEvent. For example, clickConfirmInAddMaster
 * pairs with clickConfirmEventsInAddMaster. "Общая" entries belong to both flows. The other
 * methods belong either to camera settings or to the add-camera master.
 */
interface IChoiceTariffPlanPrivateCameraUserInputInteractor {
    /**
     * Нажатие на кнопку подтверждения выбора тарифного плана
     * (в настройках камеры)
     */
    fun clickConfirmInCameraSettings()

    /**
     * Нажатие на кнопку в выбранном тарифном плане (общая)
     */
    fun clickOnCurrentTariffPlan()

    /**
     * Stream нажатий на кнопку подтверждения выбора тарифного плана
     * (для добавления камеры)
     */
    fun clickConfirmEventsInAddMaster(): Observable<ChoiceTariffPlanPrivateCameraUserInputEvent>

    /**
     * Старт экрана выбора тарифного плана
     * (общая)
     */
    fun onStartOnChoiceTariffPlanScreen()

    /**
     * Нажатие на кнопку подтверждения выбора тарифного плана
     * (для добавления камеры)
     */
    fun clickConfirmInAddMaster()

    /**
     * Нажатие на кнопку продолжить в выбранном тарифном плане
     * (для добавления камеры)
     */
    fun clickContinueInAddMaster()

    /**
     * Нажатие кнопки подтверждения выбора тарифного плана (в настройках камеры)
     */
    fun clickConfirmEventsInCameraSettings(): Observable<ChoiceTariffPlanPrivateCameraUserInputEvent>

    /**
     * Нажатие кнопки продолжить в выбранном тарифном плане
     * (для добавления камеры)
     */
    fun clickContinueEventsInAddMaster(): Observable<ChoiceTariffPlanPrivateCameraUserInputEvent>

    /**
     * Старт экрана выбора тарифного плана (общая)
     */
    fun onStartEventsOnChoiceTariffPlanScreen(): Observable<ChoiceTariffPlanPrivateCameraUserInputEvent>

    /**
     * Нажатие кнопки в выбранном тарифном плане (общая)
     */
    fun clickEventsOnCurrentTariffPlan(): Observable<ChoiceTariffPlanPrivateCameraUserInputEvent>
}
