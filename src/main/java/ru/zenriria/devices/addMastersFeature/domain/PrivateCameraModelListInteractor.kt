/*
 * Loads the camera model list for the selected place each time the camera model screen starts, and
 * splits the results into a success stream and a failure stream. Each start event is paired with
 * the latest place id and switched to a fetch, and actions() and errors() filter that one result
 * stream by type.
 */
package ru.zenriria.devices.addMastersFeature.domain

import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import ru.dorvolio.intercom.core.ISelectPlaceInteractor
import ru.zenriria.devices.addMastersFeature.domain.entity.AddMasterPrivateCameraUserInputEvent
import ru.zenriria.devices.addMastersFeature.domain.interfaces.IAddMasterPrivateCameraUserInputInteractor
import ru.zenriria.devices.addMastersFeature.domain.interfaces.IPrivateCameraModelListInteractor
import ru.zenriria.devices.addMastersFeature.repo.entity.PrivateCameraModelListFailAction
import ru.zenriria.devices.addMastersFeature.repo.entity.PrivateCameraModelListResponse
import ru.zenriria.devices.addMastersFeature.repo.entity.PrivateCameraModelListSuccessAction
import ru.zenriria.devices.addMastersFeature.repo.interactors.interfaces.IGetPrivateCameraModelListInteractor

class PrivateCameraModelListInteractor(
    private val getPrivateCameraModelListInteractor: IGetPrivateCameraModelListInteractor,
    private val selectPlaceInteractor: ISelectPlaceInteractor,
    private val addMasterPrivateCameraUserInputInteractor: IAddMasterPrivateCameraUserInputInteractor
) : IPrivateCameraModelListInteractor {

    override fun actions(): Observable<PrivateCameraModelListSuccessAction> {
        return onlyActions
    }

    override fun errors(): Observable<PrivateCameraModelListFailAction> {
        return onlyErrors
    }

    /**
     * share() gives subscribers to actions() and errors() one upstream subscription, so each start
     * event runs one fetch instead of one per subscriber. This property must stay above
     * onlyActions and onlyErrors because Kotlin initialises properties in declaration order.
     */
    private val actionsAndErrors: Observable<PrivateCameraModelListResponse> =
        actionsAndErrors()
            .share()

    private val onlyActions: Observable<PrivateCameraModelListSuccessAction> =
        actionsAndErrors
            .filter { it is PrivateCameraModelListSuccessAction }
            .map { it as PrivateCameraModelListSuccessAction }

    private val onlyErrors: Observable<PrivateCameraModelListFailAction> =
        actionsAndErrors
            .filter { it is PrivateCameraModelListFailAction }
            .map { it as PrivateCameraModelListFailAction }

    private fun actionsAndErrors(): Observable<PrivateCameraModelListResponse> {
        // withLatestFrom drops start events that arrive before selectPlaceId() has emitted an id.
        // switchMap discards the previous fetch's stream when a new start event arrives, so only
        // the newest result is passed on.
        return addMasterPrivateCameraUserInputInteractor.userInputEvents()
            .filter { it == AddMasterPrivateCameraUserInputEvent.ON_START_ON_SELECT_CAMERA_MODEL_SCREEN }
            .withLatestFrom(
                selectPlaceInteractor.selectPlaceId(),
                BiFunction { _: AddMasterPrivateCameraUserInputEvent, placeId: Int -> placeId })
            .switchMap { getPrivateCameraModelListInteractor.execute(placeId = it) }
    }
}
