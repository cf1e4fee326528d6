/*
 * Turns the add-master event streams into three outputs for the screen layer: the screen to show,
 * error data and enriched metrics. The screen choice pairs each action from events.actions() with
 * the one before it and maps both through screenMap, and one pair of screens is overridden. Errors
 * come from events.errors() through errorMap. Metrics join each interactor metric with the latest
 * identification data and camera availability result. Each output observable is built once at
 * construction, and every call returns that same instance.
 */
package ru.zenriria.devices.addMastersFeature.domain

import io.reactivex.Observable
import io.reactivex.functions.Function3

import ru.zenriria.devices.addMastersFeature.domain.entity.AddMasterPrivateCameraUserInputEvent
import ru.zenriria.devices.addMastersFeature.domain.entity.AddPrivateCameraFailAction
import ru.zenriria.devices.addMastersFeature.domain.entity.AddPrivateCameraSuccessAction
import ru.zenriria.devices.addMastersFeature.domain.entity.ConditionsNotMetToConnectCameraViaWifiAction
import ru.zenriria.devices.addMastersFeature.domain.entity.ErrorData
import ru.zenriria.devices.addMastersFeature.domain.entity.IdentificationData
import ru.zenriria.devices.addMastersFeature.domain.entity.MetricsAddMasters
import ru.zenriria.devices.addMastersFeature.domain.entity.MetricsAddMastersData
import ru.zenriria.devices.addMastersFeature.domain.entity.MetricsDataForAddCamera
import ru.zenriria.devices.addMastersFeature.domain.entity.PrivateCameraAddMasterScreen
import ru.zenriria.devices.addMastersFeature.domain.entity.PrivateCameraAvailableFailAction
import ru.zenriria.devices.addMastersFeature.domain.entity.PrivateCameraAvailableSuccessAction
import ru.zenriria.devices.addMastersFeature.domain.interfaces.IAddPrivateCameraInteractor
import ru.zenriria.devices.addMastersFeature.domain.interfaces.ICheckPrivateCameraInteractor
import ru.zenriria.devices.addMastersFeature.domain.interfaces.IPrivateCameraAddMasterEvents
import ru.zenriria.devices.addMastersFeature.domain.interfaces.IPrivateCameraAddMasterScreenRouter
import ru.zenriria.devices.addMastersFeature.domain.interfaces.IPrivateCameraIdentificationData
import ru.zenriria.devices.addMastersFeature.repo.entity.PrivateCameraModelListFailAction
import ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.domain.entity.ChoiceTariffPlanPrivateCameraUserInputEvent
import ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.domain.entity.GetTariffPlansPrivateCameraErrorAction
import ru.zenriria.socket_for_private_camera.data.entity.ResponseDataForPrivateCameraFailAction
import ru.zenriria.socket_for_private_camera.domain.entity.FailRequestToConnectHotspot

/**
 * Keeps no mutable fields of its own; all state lives in the Rx operators of the three properties,
 * which are built when the constructor runs but subscribe upstream only when something subscribes
 * to them.
 */
class PrivateCameraAddMasterScreenRouter(
        private val events: IPrivateCameraAddMasterEvents,
        private val addPrivateCameraInteractor: IAddPrivateCameraInteractor,
        private val privateCameraIdentificationData: IPrivateCameraIdentificationData,
        private val checkPrivateCameraInteractor: ICheckPrivateCameraInteractor
) : IPrivateCameraAddMasterScreenRouter {

    companion object {
        /**
         * Message used for any error object that errorMap does not recognise, always paired with a
         * false first argument.
         */
        private const val ERROR_TEXT_DEFAULT = "Произошла техническая ошибка"
    }
    /**
     * The first subscriber gets SELECT_CAMERA_MODEL_SCREEN, then one screen per action. The
     * leading Unit lets the first action fill a two-item buffer, so that action emits at once.
     * The newer item of each pair decides the screen; the older one picks the activation screen
     * after the QR scanner closes. share() keeps one upstream subscription
     * while anyone listens and replays nothing, so a later subscriber gets neither the initial
     * screen nor past ones.
     */
    private val currentScreen = currentScreenObservable()
    /**
     * Once every subscriber has left, the next subscription restarts upstream, so it again gets
     * SELECT_CAMERA_MODEL_SCREEN first and the pairing starts over from the Unit seed.
     */
    override fun currentScreen() = currentScreen

    /**
     * Built with cache(), so, unlike currentScreen, every subscriber, early or late, receives all
     * errors mapped so far, and the upstream subscription stays open after subscribers leave.
     */
    private val errors: Observable<ErrorData> = errorsObservable()
    override fun errors(): Observable<ErrorData> = errors

    /**
     * Not shared or cached: each subscriber to this instance runs its own withLatestFrom chain and
     * subscribes to all three sources separately.
     */
    private val metrics = metricsObservable()
    override fun metrics() = metrics

    // Pairs each event with the previous one and emits the screen for the latest
    private fun currentScreenObservable() =
            events.actions()
                    .startWith(Unit)
                    .buffer(2, 1)
                    .map { screenMap(it[0]) to screenMap(it[1]) }
                    .map { (previous, current) ->
                        if (previous == PrivateCameraAddMasterScreen.SCANNER_QR_SCREEN_FOR_WIFI_CONNECT &&
                                current == PrivateCameraAddMasterScreen.ACTIVATE_PRIVATE_CAMERA_SCREEN_FOR_ETHERNET_CONNECT)
                            // Example: CLICK_ON_SCAN_QR_BUTTON_ON_ACTIVATE_SCREEN_FOR_WIFI_CONNECT
                            // followed by CLOSE_SCANNER_QR gives the pair
                            // (SCANNER_QR_SCREEN_FOR_WIFI_CONNECT,
                            // ACTIVATE_PRIVATE_CAMERA_SCREEN_FOR_ETHERNET_CONNECT), so the wifi
                            // activation screen is shown. After the ethernet scanner, the same
                            // close keeps the ethernet screen. The check looks at the mapped
                            // previous event, not at the screen emitted before.
                            PrivateCameraAddMasterScreen.ACTIVATE_PRIVATE_CAMERA_SCREEN_FOR_WIFI_CONNECT
                        else current
                    }
                    .startWith(PrivateCameraAddMasterScreen.SELECT_CAMERA_MODEL_SCREEN)
                    .share()

    /**
     * Each error object becomes exactly one ErrorData, in arrival order.
     */
    private fun errorsObservable(): Observable<ErrorData> =
            events.errors()
                    .map(::errorMap)
                    .cache()

    /**
     * Checks the types in the order written and takes the first match. Anything unlisted,
     * including the Unit seed, yields SELECT_CAMERA_MODEL_SCREEN. PrivateCameraModelListFailAction
     * and ConditionsNotMetToConnectCameraViaWifiAction are handled in errorMap but not here, so on
     * this path they also fall to that default.
     */
    private fun screenMap(it: Any): PrivateCameraAddMasterScreen =
            when {
                it is ChoiceTariffPlanPrivateCameraUserInputEvent ->
                    mapUserTariffPlanInputEvent(it)
                it is AddMasterPrivateCameraUserInputEvent ->
                    mapUserInputEvent(it)
                it is AddPrivateCameraSuccessAction -> PrivateCameraAddMasterScreen.FINALE_SCREEN
                it is AddPrivateCameraFailAction -> PrivateCameraAddMasterScreen.ERROR_SCREEN
                // FailRequestToConnectHotspot and ResponseDataForPrivateCameraFailAction are not
                // matched in errorMap, so if they reach events.errors() they get
                // ERROR_TEXT_DEFAULT with a false flag.
                it is FailRequestToConnectHotspot -> PrivateCameraAddMasterScreen.ERROR_SCREEN
                it is PrivateCameraAvailableFailAction -> PrivateCameraAddMasterScreen.ERROR_SCREEN
                it is GetTariffPlansPrivateCameraErrorAction -> PrivateCameraAddMasterScreen.ERROR_SCREEN
                it is ResponseDataForPrivateCameraFailAction -> PrivateCameraAddMasterScreen.ERROR_SCREEN
                else -> PrivateCameraAddMasterScreen.SELECT_CAMERA_MODEL_SCREEN
            }

    /**
     * Only these two add-master buttons move the flow forward; any other tariff plan event resets
     * it to SELECT_CAMERA_MODEL_SCREEN.
     */
    private fun mapUserTariffPlanInputEvent(event: ChoiceTariffPlanPrivateCameraUserInputEvent): PrivateCameraAddMasterScreen =
            when (event) {
                ChoiceTariffPlanPrivateCameraUserInputEvent.CLICK_ON_CONTINUE_BUTTON_IN_ADD_MASTER ->
                    PrivateCameraAddMasterScreen.TUNE_UP_TARIFF_PLAN_SCREEN
                ChoiceTariffPlanPrivateCameraUserInputEvent.CLICK_ON_CONFIRM_BUTTON_IN_ADD_MASTER ->
                    PrivateCameraAddMasterScreen.POWER_CONNECTION_SCREEN

                else -> PrivateCameraAddMasterScreen.SELECT_CAMERA_MODEL_SCREEN
            }

    /**
     * Maps each user input to the screen it opens; any value not listed resets to
     * SELECT_CAMERA_MODEL_SCREEN.
     */
    private fun mapUserInputEvent(event: AddMasterPrivateCameraUserInputEvent): PrivateCameraAddMasterScreen =
            when (event) {
                AddMasterPrivateCameraUserInputEvent.BACK_TO_SELECT_CAMERA_MODEL_SCREEN ->
                    PrivateCameraAddMasterScreen.SELECT_CAMERA_MODEL_SCREEN
                AddMasterPrivateCameraUserInputEvent.BACK_TO_CHOICE_TARIFF_PLAN_SCREEN ->
                    PrivateCameraAddMasterScreen.CHOICE_TARIFF_PLAN_SCREEN
                AddMasterPrivateCameraUserInputEvent.BACK_TO_TUNE_UP_TARIFF_PLAN_SCREEN ->
                    PrivateCameraAddMasterScreen.TUNE_UP_TARIFF_PLAN_SCREEN

                AddMasterPrivateCameraUserInputEvent.CLICK_ON_CONNECT_TO_WIFI_BUTTON_ON_POWER_CONNECTION_SCREEN ->
                    PrivateCameraAddMasterScreen.CONNECT_PRIVATE_CAMERA_TO_WIFI_SCREEN
                // Both wifi buttons lead to the same screen, whether pressed on the power
                // connection screen or on the activation screen.
                AddMasterPrivateCameraUserInputEvent.CLICK_ON_CONNECT_TO_WIFI_BUTTON_ON_ACTIVATE_SCREEN_FOR_IMOU ->
                    PrivateCameraAddMasterScreen.CONNECT_PRIVATE_CAMERA_TO_WIFI_SCREEN
                AddMasterPrivateCameraUserInputEvent.CLICK_ON_CONNECT_TO_ETHERNET_BUTTON_ON_POWER_CONNECTION_SCREEN ->
                    PrivateCameraAddMasterScreen.ETHERNET_CONNECT_PRIVATE_CAMERA_SCREEN

                AddMasterPrivateCameraUserInputEvent.CLICK_ON_CONTINUE_BUTTON_ON_ETHERNET_CONNECT_SCREEN ->
                    PrivateCameraAddMasterScreen.ACTIVATE_PRIVATE_CAMERA_SCREEN_FOR_ETHERNET_CONNECT

                AddMasterPrivateCameraUserInputEvent.CLICK_ON_SCAN_QR_BUTTON_ON_ACTIVATE_SCREEN_FOR_ETHERNET_CONNECT ->
                    PrivateCameraAddMasterScreen.SCANNER_QR_SCREEN_FOR_ETHERNET_CONNECT
                AddMasterPrivateCameraUserInputEvent.CLICK_ON_SCAN_QR_BUTTON_ON_ACTIVATE_SCREEN_FOR_WIFI_CONNECT ->
                    PrivateCameraAddMasterScreen.SCANNER_QR_SCREEN_FOR_WIFI_CONNECT

                // Always gives the ethernet activation screen; currentScreenObservable swaps it
                // for the wifi one when the previous event opened the wifi QR scanner.
                AddMasterPrivateCameraUserInputEvent.CLOSE_SCANNER_QR ->
                    PrivateCameraAddMasterScreen.ACTIVATE_PRIVATE_CAMERA_SCREEN_FOR_ETHERNET_CONNECT
                AddMasterPrivateCameraUserInputEvent.CLOSE_NETWORK_SETTINGS ->
                    PrivateCameraAddMasterScreen.POWER_CONNECTION_SCREEN

                AddMasterPrivateCameraUserInputEvent.CLICK_ON_CONTINUE_BUTTON_ON_SELECT_CAMERA_MODEL_SCREEN ->
                    PrivateCameraAddMasterScreen.CHOICE_TARIFF_PLAN_SCREEN

                // Leads to POWER_CONNECTION_SCREEN, the same target as CLOSE_NETWORK_SETTINGS and
                // the tariff confirm button.
                AddMasterPrivateCameraUserInputEvent.CLICK_ON_REPEAT_BUTTON ->
                    PrivateCameraAddMasterScreen.POWER_CONNECTION_SCREEN

                AddMasterPrivateCameraUserInputEvent.CLICK_ON_ACTIVATE_PRIVATE_CAMERA_SCREEN_FOR_IMOU ->
                    PrivateCameraAddMasterScreen.ACTIVATE_PRIVATE_CAMERA_SCREEN_FOR_WIFI_CONNECT

                else -> PrivateCameraAddMasterScreen.SELECT_CAMERA_MODEL_SCREEN
            }

    /**
     * Recognised failures give true and their own errorMessage, and
     * PrivateCameraModelListFailAction alone also passes a third argument true. Anything else
     * gives false with ERROR_TEXT_DEFAULT.
     */
    private fun errorMap(it: Any): ErrorData =
            when {
                it is AddPrivateCameraFailAction -> ErrorData(true, it.errorMessage)
                it is GetTariffPlansPrivateCameraErrorAction -> ErrorData(true, it.errorMessage)
                it is PrivateCameraAvailableFailAction -> ErrorData(true, it.errorMessage)
                it is PrivateCameraModelListFailAction -> ErrorData(true, it.errorMessage, true)
                it is ConditionsNotMetToConnectCameraViaWifiAction -> ErrorData(true, it.errorMessage)

                else -> ErrorData(false, ERROR_TEXT_DEFAULT)
            }

    /**
     * withLatestFrom emits only when metrics() emits. A metric that arrives before both the
     * identification data and the availability result have emitted at least once is dropped, not
     * held. Later metrics use whatever each of those two sources emitted last.
     */
    private fun metricsObservable() =
            addPrivateCameraInteractor.metrics()
                    .withLatestFrom(
                            privateCameraIdentificationData.execute(),
                            checkPrivateCameraInteractor.actionsWithCache(),
                            Function3 { metric: MetricsAddMasters,
                                        identificationData: IdentificationData,
                                        activatePrivateCamera: PrivateCameraAvailableSuccessAction ->
                                mapMetrics(metric, identificationData, activatePrivateCamera)
                            })

    private fun mapMetrics(
            metric: MetricsAddMasters,
            identificationData: IdentificationData,
            activatePrivateCamera: PrivateCameraAvailableSuccessAction): MetricsAddMastersData {
        // The model name comes from the availability result and the activation type from the
        // identification data, so the metric carries both.
        val modelName = activatePrivateCamera.data.modelName
        val camera = MetricsDataForAddCamera(identificationData.activationType, modelName)
        return MetricsAddMastersData(metric, camera)
    }
}
