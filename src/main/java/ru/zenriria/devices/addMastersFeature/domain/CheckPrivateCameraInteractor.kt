/*
 * Identifications are read through one shared stream. Each successful one is paired with the
 * latest place id and camera model and sent to the availability repo, and the repo's success or
 * failure becomes a domain action. These results are shared again and split by type into
 * successes, a replayed last success and failures, while failed identifications are split straight
 * off the identification stream. Because withLatestFrom is used, an identification that comes
 * before both a place id and a camera model have been emitted is dropped without a check.
 */
package ru.zenriria.devices.addMastersFeature.domain

import io.reactivex.Observable
import io.reactivex.functions.Function3
import ru.dorvolio.intercom.core.ISelectPlaceInteractor
import ru.zenriria.devices.addMastersFeature.domain.entity.IdentificationData
import ru.zenriria.devices.addMastersFeature.domain.entity.IdentificationDataFailedAction
import ru.zenriria.devices.addMastersFeature.domain.entity.IdentificationDataSuccessAction
import ru.zenriria.devices.addMastersFeature.domain.entity.PrivateCameraAvailable
import ru.zenriria.devices.addMastersFeature.domain.entity.PrivateCameraAvailableFailAction
import ru.zenriria.devices.addMastersFeature.domain.entity.PrivateCameraAvailableSuccessAction
import ru.zenriria.devices.addMastersFeature.domain.interfaces.ICheckPrivateCameraInteractor
import ru.zenriria.devices.addMastersFeature.domain.interfaces.IPrivateCameraIdentificationData
import ru.zenriria.devices.addMastersFeature.domain.interfaces.IUserSelectCameraModelInteractor
import ru.zenriria.devices.addMastersFeature.repo.entity.CameraModel
import ru.zenriria.devices.addMastersFeature.repo.entity.PrivateCameraAvailableRepoFailAction
import ru.zenriria.devices.addMastersFeature.repo.entity.PrivateCameraAvailableRepoSuccessAction
import ru.zenriria.devices.addMastersFeature.repo.interactors.interfaces.ICheckPrivateCameraAvailableInteractor

/**
 * Each identification read on the activate screen is checked on the server for the selected place
 * and camera model; the answer keeps the identification's connect variant. An identification that
 * could not be read is not sent and comes out of cancels().
 */
class CheckPrivateCameraInteractor(
    private val checkPrivateCameraAvailableInteractor: ICheckPrivateCameraAvailableInteractor,
    private val selectPlaceInteractor: ISelectPlaceInteractor,
    private val privateCameraIdentificationData: IPrivateCameraIdentificationData,
    private val userSelectCameraModelInteractor: IUserSelectCameraModelInteractor
) : ICheckPrivateCameraInteractor {

    /**
     * share() lets actionsAndErrors and cancels use one upstream subscription, so both see the
     * same emissions and execute() is not subscribed once per chain.
     */
    private val identificationData = privateCameraIdentificationData.execute().share()

    /**
     * switchMap disposes a check still running for an earlier identification when a new one
     * arrives. For example, if A then B arrive before A's reply, only B's result is emitted.
     */
    private val actionsAndErrors: Observable<PrivateCameraAvailable> = identificationData
        .filter { it is IdentificationDataSuccessAction }
        .withLatestFrom(
            selectPlaceInteractor.selectPlaceId(),
            userSelectCameraModelInteractor.selectCameraModel(),
            Function3 { data: IdentificationData, placeId: Int, cameraModel: CameraModel ->
                Triple(data, placeId, cameraModel)
            }
        )
        .switchMap { (data, placeId, cameraModel) ->
            checkPrivateCameraAvailableInteractor
                .execute(placeId, data.identification, cameraModel.modelId)
                .map {
                    // The connect variant is taken from the identification that started this
                    // request, so both success and failure keep it.
                    when (it) {
                        is PrivateCameraAvailableRepoSuccessAction ->
                            PrivateCameraAvailableSuccessAction(it.data, data.connectVariant)
                        is PrivateCameraAvailableRepoFailAction ->
                            PrivateCameraAvailableFailAction(it.errorMessage, data.connectVariant)
                    }
                }
        }
        .share()

    /**
     * Not replayed, so a subscriber that joins after a success misses it.
     */
    private val actions: Observable<PrivateCameraAvailableSuccessAction> =
        actionsAndErrors.ofType(PrivateCameraAvailableSuccessAction::class.java)

    // Connected at once, so a success that comes before anyone asks for it is still replayed.
    private val actionsWithCache: Observable<PrivateCameraAvailableSuccessAction> =
        actions.replay(1).autoConnect(0)

    /**
     * These are failures of the server check; they are kept apart from cancels, which never reach
     * the server.
     */
    private val errors: Observable<PrivateCameraAvailableFailAction> =
        actionsAndErrors.ofType(PrivateCameraAvailableFailAction::class.java)

    /**
     * Split straight from the identification stream, so cancels do not wait for a place or camera
     * model to be selected.
     */
    private val cancels: Observable<IdentificationDataFailedAction> =
        identificationData.ofType(IdentificationDataFailedAction::class.java)

    /**
     * Each accessor returns the same stream instance on every call, so all subscribers share the
     * chains above.
     */
    override fun actions(): Observable<PrivateCameraAvailableSuccessAction> = actions
    override fun actionsWithCache(): Observable<PrivateCameraAvailableSuccessAction> = actionsWithCache
    override fun errors(): Observable<PrivateCameraAvailableFailAction> = errors
    override fun cancels(): Observable<IdentificationDataFailedAction> = cancels
}
