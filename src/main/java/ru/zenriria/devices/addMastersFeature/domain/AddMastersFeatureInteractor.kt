/*
 * Keeps the add-master feature's state streams running while someone subscribes, by merging the
 * loading of camera models, Wi-Fi connecting progress, error screen messages, private camera
 * activation progress and model selection into one stream.
 */
package ru.zenriria.devices.addMastersFeature.domain

import io.reactivex.Observable

import ru.zenriria.devices.addMastersFeature.domain.interfaces.IActivationProgressPrivateCameraInteractor
import ru.zenriria.devices.addMastersFeature.domain.interfaces.IAddMastersFeatureInteractor
import ru.zenriria.devices.addMastersFeature.domain.interfaces.IErrorMessageForErrorScreenInteractor
import ru.zenriria.devices.addMastersFeature.domain.interfaces.IInProcessOfConnectingCameraViaWifiInteractor
import ru.zenriria.devices.addMastersFeature.domain.interfaces.IIsLoadingListOfCameraModelsInteractor
import ru.zenriria.devices.addMastersFeature.domain.interfaces.IUserSelectCameraModelInteractor

class AddMastersFeatureInteractor(
    private val isLoadingListOfCameraModelsInteractor: IIsLoadingListOfCameraModelsInteractor,
    private val inProcessOfConnectingCameraViaWifiInteractor: IInProcessOfConnectingCameraViaWifiInteractor,
    private val errorMessageForErrorScreenInteractor: IErrorMessageForErrorScreenInteractor,
    private val activationProgressPrivateCameraInteractor: IActivationProgressPrivateCameraInteractor,
    private val userSelectCameraModelInteractor: IUserSelectCameraModelInteractor
) : IAddMastersFeatureInteractor {

    /**
     * Every item becomes Unit, so a subscriber learns only that some source emitted, not which
     * source or what value.
     */
    override fun subscribeOnFeature(): Observable<Unit> {
        // An error from any source ends the merged stream at once, and the stream completes only
        // after all five sources complete.
        return Observable.merge(
            listOf(
                isLoadingListOfCameraModelsInteractor.isProgress(),
                inProcessOfConnectingCameraViaWifiInteractor.isProgress(),
                errorMessageForErrorScreenInteractor.errorMessage(),
                activationProgressPrivateCameraInteractor.isProgress,
                userSelectCameraModelInteractor.selectCameraModel()
            )
        ).map { Unit }
    }
}
