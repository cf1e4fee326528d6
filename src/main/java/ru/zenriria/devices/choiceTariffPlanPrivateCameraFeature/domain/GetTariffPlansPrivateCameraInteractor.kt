/*
 * Builds two separate streams of tariff plan results for a private camera: one for the add-master
 * flow and one for the settings flow. The add-master stream fires on each screen start event. It
 * pairs that event with the latest chosen camera model and place id, requests the plans, and maps
 * repo results into domain actions. The settings stream fires on each update event, takes the
 * camera model from a different source, and passes repo responses on unchanged. Each combined
 * stream is shared, and success and error views filter it; only the success views replay their
 * last value.
 */
package ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.domain

import io.reactivex.Observable

import ru.dorvolio.intercom.core.ISelectPlaceInteractor
import ru.zenriria.devices.addMastersFeature.domain.interfaces.IUserSelectCameraModelInteractor
import ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.domain.entity.GetTariffPlansPrivateCamera
import ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.domain.entity.GetTariffPlansPrivateCameraErrorAction
import ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.domain.entity.GetTariffPlansPrivateCameraSuccessAction
import ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.domain.interfaces.IChoiceTariffPlanPrivateCameraUserInputInteractor
import ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.domain.interfaces.IGetTariffPlansPrivateCameraInteractor
import ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.domain.interfaces.ISelectCameraModelInteractor
import ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.domain.interfaces.IUpdateDataForChoiceTariffPlanInSettingsInteractor
import ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.repo.entity.GetTariffPlansPrivateCameraRepoErrorAction
import ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.repo.entity.GetTariffPlansPrivateCameraRepoResponse
import ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.repo.entity.GetTariffPlansPrivateCameraRepoSuccessAction
import ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.repo.interactors.interfaces.ITariffPlansPrivateCameraInteractor

class GetTariffPlansPrivateCameraInteractor(
    private val tariffPlansPrivateCameraInteractor: ITariffPlansPrivateCameraInteractor,
    private val selectPlaceInteractor: ISelectPlaceInteractor,
    private val choiceTariffPlanPrivateCameraUserInputInteractor: IChoiceTariffPlanPrivateCameraUserInputInteractor,
    private val updateDataForChoiceTariffPlanInSettingsInteractor: IUpdateDataForChoiceTariffPlanInSettingsInteractor,
    private val selectCameraModelInteractor: ISelectCameraModelInteractor,
    private val userSelectCameraModelInteractor: IUserSelectCameraModelInteractor
) : IGetTariffPlansPrivateCameraInteractor {

    /**
     * Property initializers run in declaration order, and the two filtered views below read this
     * field. This line must therefore stay above them, or they would see null during construction;
     * the same holds for the settings fields.
     */
    private val tariffPlansForAddMaster = tariffPlansForAddMaster().share()
    private val onlyActionsForAddMaster = onlyActionsForAddMaster()
    private val onlyErrorsForAddMaster = onlyErrorsForAddMaster()

    private val tariffPlansForSettings = openChoiceTariffPlan().share()
    private val onlyActionsForSettings = onlyActionsForSettings()
    private val onlyErrorsForSettings = onlyErrorsForSettings()

    override fun actionsForAddMaster() = onlyActionsForAddMaster

    override fun errorsForAddMaster() = onlyErrorsForAddMaster

    /**
     * Returns the shared stream itself, so this subscriber and the filtered views all use one
     * upstream request chain.
     */
    override fun actionsAndErrorsForAddMaster() = tariffPlansForAddMaster

    override fun actionsForSettings() = onlyActionsForSettings

    override fun errorsForSettings() = onlyErrorsForSettings

    override fun actionsAndErrorsForSettings() = tariffPlansForSettings

    private fun tariffPlansForAddMaster(): Observable<GetTariffPlansPrivateCamera> {
        // withLatestFrom drops start events until both the camera model and the place id have
        // emitted at least once. switchMap then disposes a pending request when a newer start
        // event arrives, so only the latest request's result reaches subscribers.
        return choiceTariffPlanPrivateCameraUserInputInteractor
            .onStartEventsOnChoiceTariffPlanScreen()
            .withLatestFrom(
                userSelectCameraModelInteractor.selectCameraModel(),
                selectPlaceInteractor.selectPlaceId()
            ) { _, selectCameraModel, selectPlaceId ->
                Pair(selectPlaceId, selectCameraModel.modelId.toInt())
            }
            .switchMap { data ->
                tariffPlansPrivateCameraInteractor.execute(data.first, data.second)
                    .map { map(it) }
            }
    }

    private fun openChoiceTariffPlan(): Observable<GetTariffPlansPrivateCameraRepoResponse> {
        return updateDataForChoiceTariffPlanInSettingsInteractor
            .execute()
            .withLatestFrom(
                selectPlaceInteractor.selectPlaceId(),
                selectCameraModelInteractor.execute()
            ) { _, selectPlaceId, selectCameraModel ->
                Pair(selectPlaceId, selectCameraModel.modelId)
            }
            .switchMap {
                // The response is not run through map, so settings subscribers receive the repo
                // result types directly.
                tariffPlansPrivateCameraInteractor.execute(it.first, it.second)
            }
    }

    private fun onlyActionsForAddMaster(): Observable<GetTariffPlansPrivateCameraSuccessAction> {
        // replay(1).refCount() hands the most recent success to a subscriber that joins while the
        // stream is still connected, for example a screen that re-subscribes after the result
        // arrived.
        return tariffPlansForAddMaster
            .filter { it is GetTariffPlansPrivateCameraSuccessAction }
            .map { it as GetTariffPlansPrivateCameraSuccessAction }
            .replay(1).refCount()
    }

    private fun onlyErrorsForAddMaster(): Observable<GetTariffPlansPrivateCameraErrorAction> {
        // Errors are not replayed, so a subscriber that attaches after an error has been emitted
        // never receives it.
        return tariffPlansForAddMaster
            .filter { it is GetTariffPlansPrivateCameraErrorAction }
            .map { it as GetTariffPlansPrivateCameraErrorAction }
    }

    private fun onlyActionsForSettings(): Observable<GetTariffPlansPrivateCameraRepoSuccessAction> {
        return tariffPlansForSettings
            .filter { it is GetTariffPlansPrivateCameraRepoSuccessAction }
            .map { it as GetTariffPlansPrivateCameraRepoSuccessAction }
            .replay(1).refCount()
    }

    /**
     * Like the add-master error view, this keeps no cached value and only forwards errors emitted
     * while subscribed.
     */
    private fun onlyErrorsForSettings(): Observable<GetTariffPlansPrivateCameraRepoErrorAction> {
        return tariffPlansForSettings
            .filter { it is GetTariffPlansPrivateCameraRepoErrorAction }
            .map { it as GetTariffPlansPrivateCameraRepoErrorAction }
    }

    private fun map(data: GetTariffPlansPrivateCameraRepoResponse): GetTariffPlansPrivateCamera {
        // The when has no else branch, so it compiles only because every repo response is one of
        // these two types; each branch copies the plan list or the error message into the matching
        // domain action.
        return when (data) {
            is GetTariffPlansPrivateCameraRepoSuccessAction -> GetTariffPlansPrivateCameraSuccessAction(
                data.listOfTariffPlans
            )
            is GetTariffPlansPrivateCameraRepoErrorAction -> GetTariffPlansPrivateCameraErrorAction(
                data.errorMessage
            )
        }
    }
}
