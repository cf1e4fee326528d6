/*
 * Backs the error screen: it turns the interactor's error stream into display text and decides
 * what the retry button does. Each emitted error stores its action type and clears the in-progress
 * flag. clickOnRepeatButton reads that stored type. Until the first error arrives, the default
 * SHOW_POWER_CONNECTION_SCREEN sends retries to the user-input interactor.
 */
package ru.zenriria.devices.addMastersFeature.presentation.screen.errorScreen

import androidx.lifecycle.LiveData
import androidx.lifecycle.LiveDataReactiveStreams
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import io.reactivex.BackpressureStrategy

import ru.zenriria.devices.addMastersFeature.domain.entity.ErrorActionTypeForErrorScreen
import ru.zenriria.devices.addMastersFeature.domain.interfaces.IAddMasterPrivateCameraUserInputInteractor
import ru.zenriria.devices.addMastersFeature.domain.interfaces.IAddPrivateCameraInteractor
import ru.zenriria.devices.addMastersFeature.domain.interfaces.IErrorMessageForErrorScreenInteractor

class PrivateCameraAddMasterErrorViewModel(
    private val addMasterPrivateCameraUserInputInteractor: IAddMasterPrivateCameraUserInputInteractor,
    private val errorMessageForErrorScreenInteractor: IErrorMessageForErrorScreenInteractor,
    private val addPrivateCameraInteractor: IAddPrivateCameraInteractor
) : ViewModel(),
    IPrivateCameraAddMasterErrorViewModel {

    private val isRepeatAddingInProgress: MutableLiveData<Boolean> = MutableLiveData()
    private var errorActionType: ErrorActionTypeForErrorScreen =
        ErrorActionTypeForErrorScreen.SHOW_POWER_CONNECTION_SCREEN

    /**
     * Each call builds a new LiveData that subscribes to the interactor stream only while it is
     * observed. The doOnNext side effects run once per active subscription for each item.
     */
    override fun errorMessage(): LiveData<String> =
        LiveDataReactiveStreams.fromPublisher(errorMessageForErrorScreenInteractor.errorMessage()
            .doOnNext {
                errorActionType = it.actionType
                // postValue is used, so this can run off the main thread. The dialog hides once
                // the next error arrives after a repeat.
                isRepeatAddingInProgress.postValue(false)
            }
            .map { it.errorMessage }
            .toFlowable(BackpressureStrategy.LATEST)
        )

    override fun isRepeatAddingInProgress(): LiveData<Boolean> = isRepeatAddingInProgress

    override fun clickOnRepeatButton() {
        // Either retry adding the camera right here or hand the retry back to the user input flow
        if (errorActionType == ErrorActionTypeForErrorScreen.ATTEMPT_TO_ADDING_CAMERA) {
            // The flag turns true before the repeat starts. In this class it is cleared only when
            // the next error emission arrives.
            isRepeatAddingInProgress.postValue(true)
            addPrivateCameraInteractor.repeatAdding()
        } else {
            addMasterPrivateCameraUserInputInteractor.clickOnRepeatButton()
        }
    }
}
