/*
 * Derives a shared loading flag for the camera model list. Entering or returning to the model
 * selection screen emits true, and any list action or list error emits false. The merged stream is
 * cached, so all subscribers share one upstream subscription and late subscribers get every
 * earlier value replayed.
 */
package ru.zenriria.devices.addMastersFeature.domain

import io.reactivex.Observable

import ru.zenriria.devices.addMastersFeature.domain.entity.AddMasterPrivateCameraUserInputEvent
import ru.zenriria.devices.addMastersFeature.domain.interfaces.IAddMasterPrivateCameraUserInputInteractor
import ru.zenriria.devices.addMastersFeature.domain.interfaces.IIsLoadingListOfCameraModelsInteractor
import ru.zenriria.devices.addMastersFeature.domain.interfaces.IPrivateCameraModelListInteractor

class IsLoadingListOfCameraModelsInteractor(
    private val addMasterPrivateCameraUserInputInteractor: IAddMasterPrivateCameraUserInputInteractor,
    private val privateCameraModelListInteractor: IPrivateCameraModelListInteractor
) : IIsLoadingListOfCameraModelsInteractor {

    /**
     * Built once at construction, so each isProgress() call returns this same cached instance, and
     * the upstream sources are subscribed on the first subscription.
     */
    private val isProgress: Observable<Boolean> = isProgressObservable()

    override fun isProgress() = isProgress

    // Loading starts on entering the model selection screen and ends when the list or an error arrives
    private fun isProgressObservable(): Observable<Boolean> =
        Observable.merge(listOf(
            addMasterPrivateCameraUserInputInteractor.userInputEvents()
                .filter {
                    // Only these two events pass. The final map yields true because it tests the
                    // item's type. Items from actions() and errors() become false unless they are
                    // themselves of that event type.
                    it == AddMasterPrivateCameraUserInputEvent.ON_START_ON_SELECT_CAMERA_MODEL_SCREEN
                            || it == AddMasterPrivateCameraUserInputEvent.BACK_TO_SELECT_CAMERA_MODEL_SCREEN
                },
            privateCameraModelListInteractor.actions(),
            (privateCameraModelListInteractor.errors())
        )).map { it is AddMasterPrivateCameraUserInputEvent }.cache()

}
