/*
 * Builds add-camera requests from two triggers and sends them to the repository. The triggers are
 * each camera-check result and each manual retry, and each is combined with the latest selected
 * place, tariff plan and identification data. Repository results come back as success or fail
 * actions tagged with the check's connect variant. They fan out through one shared stream into
 * actions, errors and metrics. switchMap delivers only the newest request's outcome, since a newer
 * trigger disposes the one still in flight.
 */
package ru.zenriria.devices.addMastersFeature.domain

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import ru.dorvolio.intercom.core.ISelectPlaceInteractor
import ru.zenriria.devices.addMastersFeature.domain.entity.AddPrivateCameraAction
import ru.zenriria.devices.addMastersFeature.domain.entity.AddPrivateCameraFailAction
import ru.zenriria.devices.addMastersFeature.domain.entity.AddPrivateCameraSuccessAction
import ru.zenriria.devices.addMastersFeature.domain.entity.DataRequestForAddMasterPrivateCamera
import ru.zenriria.devices.addMastersFeature.domain.entity.MetricsAddMasters
import ru.zenriria.devices.addMastersFeature.domain.interfaces.IAddPrivateCameraInteractor
import ru.zenriria.devices.addMastersFeature.domain.interfaces.ICheckPrivateCameraInteractor
import ru.zenriria.devices.addMastersFeature.domain.interfaces.IPrivateCameraIdentificationData
import ru.zenriria.devices.addMastersFeature.repo.entity.AddPrivateCameraData
import ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.domain.interfaces.ISelectTariffPlanOnChoiceTariffPlanScreenInteractor

class AddPrivateCameraInteractor(
    private val addPrivateCameraInteractor: ru.zenriria.devices.addMastersFeature.repo.interactors.interfaces.IAddPrivateCameraInteractor,
    private val selectPlaceInteractor: ISelectPlaceInteractor,
    private val selectTariffPlan: ISelectTariffPlanOnChoiceTariffPlanScreenInteractor,
    private val privateCameraIdentificationData: IPrivateCameraIdentificationData,
    private val checkPrivateCameraInteractor: ICheckPrivateCameraInteractor
) : IAddPrivateCameraInteractor {

    /**
     * This is declared before actionsAndErrors because that initializer builds a chain that reads
     * this subject; placed below it, the subject would still be null during construction. As a
     * PublishSubject, it drops any retry signalled while nothing subscribes.
     */
    private val repeatAdding = PublishSubject.create<Unit>()

    /**
     * share() lets actions, errors and metrics use one upstream subscription, so each trigger
     * makes one repository request. When the last observer leaves, the chain is disposed and
     * starts again on the next subscription.
     */
    private val actionsAndErrors = actionsAndErrors()
        .share()

    /**
     * replay(1) gives the latest success to a later subscriber, but only while another observer
     * keeps the refCount connection alive.
     */
    private val onlyActions = actionsAndErrors
        .filter { it is AddPrivateCameraSuccessAction }
        .replay(1)
        .refCount()

    /**
     * Errors are not replayed, so an observer gets only failures emitted after it subscribes.
     */
    private val onlyErrors = actionsAndErrors
        .filter { it is AddPrivateCameraFailAction }

    override fun actions(): Observable<AddPrivateCameraAction> = onlyActions

    override fun errors(): Observable<AddPrivateCameraAction> = onlyErrors

    override fun metrics(): Observable<MetricsAddMasters> =
        actionsAndErrors.map {
            when (it) {
                is AddPrivateCameraSuccessAction -> MetricsAddMasters.CAMERA_ADDED_SUCCESSFULLY
                is AddPrivateCameraFailAction -> MetricsAddMasters.CAMERA_NOT_ADDED
            }
        }

    override fun repeatAdding() {
        repeatAdding.onNext(Unit)
    }

    // Repository responses are mapped to domain actions carrying the connect variant of the request
    private fun actionsAndErrors() =
        Observable
            .merge(
                actionsAndErrorsForAdding(),
                actionsAndErrorsForReAdding()
            )
            .switchMap { data ->
                addPrivateCameraInteractor
                    .execute(data.selectPlaceId, data.data)
                    .map {
                        // The repository types share simple names with the domain ones, hence the
                        // fully qualified names.
                        when (it) {
                            is ru.zenriria.devices.addMastersFeature.repo.entity.AddPrivateCameraSuccessAction -> AddPrivateCameraSuccessAction(it.data, data.connectVariant)
                            is ru.zenriria.devices.addMastersFeature.repo.entity.AddPrivateCameraFailAction -> AddPrivateCameraFailAction(it.errorMessage, data.connectVariant)
                        }
                    }
            }

    /**
     * Each check action is paired with the latest place, tariff plan and identification data; if
     * any of these has not emitted yet, withLatestFrom drops the check action and no request is
     * made.
     */
    private fun actionsAndErrorsForAdding() =
        checkPrivateCameraInteractor
            .actions()
            .withLatestFrom(
                selectPlaceInteractor.selectPlaceId(),
                selectTariffPlan.execute(),
                privateCameraIdentificationData.execute()
            ) { checkPrivateCameraData,  selectPlaceId, selectTariffPlan, identificationData ->
                DataRequestForAddMasterPrivateCamera(
                    selectPlaceId,
                    AddPrivateCameraData(
                        identificationData.identification,
                        checkPrivateCameraData.data.modelId,
                        selectTariffPlan.tariffPlan
                    ),
                    checkPrivateCameraData.connectVariant
                )
            }

    /**
     * A retry takes its check result from actionsWithCache rather than waiting for a new check; it
     * is dropped if that or any other source has not emitted yet.
     */
    private fun actionsAndErrorsForReAdding() =
        repeatAdding
            .withLatestFrom(
                checkPrivateCameraInteractor.actionsWithCache(),
                selectPlaceInteractor.selectPlaceId(),
                selectTariffPlan.execute(),
                privateCameraIdentificationData.execute()
            ) { _, checkPrivateCameraData,  selectPlaceId, selectTariffPlan, identificationData ->
                DataRequestForAddMasterPrivateCamera(
                    selectPlaceId,
                    AddPrivateCameraData(
                        identificationData.identification,
                        checkPrivateCameraData.data.modelId,
                        selectTariffPlan.tariffPlan
                    ),
                    checkPrivateCameraData.connectVariant
                )
            }
}
