/*
 * Turns each confirm click on the camera settings screen into a tariff plan update request for the
 * current place, camera and selected plan. The update response is mapped to a success or error
 * action. A single shared stream is then split by type into the streams returned by actions() and
 * errors(). Nothing runs until one of those streams is subscribed.
 */
package ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.domain

import io.reactivex.Observable

import ru.dorvolio.intercom.core.ISelectPlaceInteractor
import ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.domain.entity.ChangeTariffPlanForPrivateCameraActions
import ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.domain.entity.ChangeTariffPlanForPrivateCameraErrorAction
import ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.domain.entity.ChangeTariffPlanForPrivateCameraSuccessAction
import ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.domain.interfaces.IChangeTariffPlanForPrivateCameraInteractor
import ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.domain.interfaces.IChoiceTariffPlanPrivateCameraUserInputInteractor
import ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.domain.interfaces.ISelectTariffPlanInSettingsInteractor
import ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.domain.interfaces.ISelectedCameraIdInteractor
import ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.repo.entity.CurrentTariffPlanPrivateCameraErrorAction
import ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.repo.entity.CurrentTariffPlanPrivateCameraResponse
import ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.repo.entity.CurrentTariffPlanPrivateCameraSuccessAction
import ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.repo.interactors.interfaces.IUpdateCurrentPrivateCameraTariffPlanInteractor

class ChangeTariffPlanForPrivateCameraInteractor(
    private val choiceTariffPlanPrivateCameraUserInputInteractor: IChoiceTariffPlanPrivateCameraUserInputInteractor,
    private val selectPlaceInteractor: ISelectPlaceInteractor,
    private val selectedCameraIdInteractor: ISelectedCameraIdInteractor,
    private val selectTariffPlanInSettingsInteractor: ISelectTariffPlanInSettingsInteractor,
    private val updateCurrentPrivateCameraTariffPlanInteractor: IUpdateCurrentPrivateCameraTariffPlanInteractor
) : IChangeTariffPlanForPrivateCameraInteractor {

    /**
     * share() lets actions() and errors() subscribers use one upstream chain while any of them is
     * subscribed, so a click sends one update request rather than one per subscriber.
     */
    private val tariffPlansPrivateCamera: Observable<ChangeTariffPlanForPrivateCameraActions> = actionsAndErrors().share()

    /**
     * The cast after the type filter cannot fail, because only success actions pass the filter.
     */
    private val onlyActions: Observable<ChangeTariffPlanForPrivateCameraSuccessAction> = tariffPlansPrivateCamera
        .filter { it is ChangeTariffPlanForPrivateCameraSuccessAction }
        .map { it as ChangeTariffPlanForPrivateCameraSuccessAction }

    /**
     * Same filter-then-cast split as above, keeping only error actions from the shared stream.
     */
    private val onlyErrors: Observable<ChangeTariffPlanForPrivateCameraErrorAction> = tariffPlansPrivateCamera
        .filter { it is ChangeTariffPlanForPrivateCameraErrorAction }
        .map { it as ChangeTariffPlanForPrivateCameraErrorAction }

    override fun actions(): Observable<ChangeTariffPlanForPrivateCameraSuccessAction> = onlyActions

    override fun errors(): Observable<ChangeTariffPlanForPrivateCameraErrorAction> = onlyErrors

    private fun actionsAndErrors(): Observable<ChangeTariffPlanForPrivateCameraActions> {
        // Confirm clicks drive the chain, and the click value itself is discarded. withLatestFrom
        // drops any click made before place id, camera id and selected plan have each emitted at
        // least once, then pairs each later click with their latest values.
        return choiceTariffPlanPrivateCameraUserInputInteractor.clickConfirmEventsInCameraSettings()
            .withLatestFrom(
                selectPlaceInteractor.selectPlaceId(),
                selectedCameraIdInteractor.execute(),
                selectTariffPlanInSettingsInteractor.selectTariffPlan()
            ) { _, placeId, cameraId, selectTariffPlan ->
                Triple(placeId, cameraId, selectTariffPlan.tariffPlan)
            }
            .switchMap {
                // switchMap disposes a pending update when a new click arrives, so only the latest
                // request's response reaches mapResponse.
                updateCurrentPrivateCameraTariffPlanInteractor.update(it.first, it.second, it.third)
            }
            .map { mapResponse(it) }
    }


    /**
     * The when expression has no else branch, so it must cover every subtype of the response type;
     * a new subtype needs a branch here before this compiles.
     */
    private fun mapResponse(data: CurrentTariffPlanPrivateCameraResponse): ChangeTariffPlanForPrivateCameraActions =
        when (data) {
            is CurrentTariffPlanPrivateCameraSuccessAction ->
                ChangeTariffPlanForPrivateCameraSuccessAction(data.tariffPlan)

            is CurrentTariffPlanPrivateCameraErrorAction ->
                ChangeTariffPlanForPrivateCameraErrorAction(data.errorMessage)
        }
}
