/*
 * Loads a camera's motion sensitivity and its allowed range, then saves a value the user chooses,
 * clamped to that range. getSenseValue must run first, because it records the camera id and bounds
 * that saveSense relies on and returns the LiveData the screen observes. Both operations report
 * progress through viewState and send errors and outcomes to the router. Their subscriptions are
 * collected so that onCleared can dispose them.
 */
package ru.zenriria.devices.cameraSenseSettings

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.disposables.CompositeDisposable

import ru.dorvolio.intercom.core.storage.Storage
import ru.zenriria.devices.cameraSenseSettings.ui.CameraSenseSettingsViewState

class CameraSenseSettingsViewModel(private val interactor: CameraSenseSettingsInteractor,
                                    private val storage: Storage,
                                    private val router: CameraSenseSettingsRouter
) : ViewModel() {

    val viewState = MutableLiveData<CameraSenseSettingsViewState>()
    var minValue: Int = 0
    var maxValue: Int = 0
    private val senseValue: MutableLiveData<Int> =  MutableLiveData<Int>()
    /**
     * The value -1 means no camera has been chosen yet, and saveSense sends nothing while it
     * holds.
     */
    private var cameraId: Int = -1
    /**
     * Stays false until a load succeeds, so after a failed load the value is passed on without
     * clamping against the 0..0 defaults.
     */
    private var boundsLoaded = false
    private val disposeActions = CompositeDisposable()

    override fun onCleared() {
        disposeActions.clear()
        super.onCleared()
    }

    fun getSenseValue(cameraId: Int): MutableLiveData<Int> {
        this.cameraId = cameraId

        viewState.postValue(CameraSenseSettingsViewState.LOADING)
        // Set synchronously so the returned LiveData holds 0 before the request completes, while
        // the callbacks use postValue instead.
        senseValue.value = 0

        val loadDisposable = interactor.getCameraMotionParameters(storage.getSelectedPlaceId(), cameraId)
            .subscribe(
                {
                    viewState.postValue(CameraSenseSettingsViewState.LOADED)
                    senseValue.postValue(it.sensitivity)
                    minValue = it.minSensitivityValue
                    maxValue = it.maxSensitivityValue
                    boundsLoaded = true
                },
                {
                    router.showError(it)
                    viewState.postValue(CameraSenseSettingsViewState.LOADED)
                    senseValue.postValue(0)
                }
            )
        disposeActions.add(loadDisposable)
        return senseValue
    }

    fun saveSense(value: Int) {
        // A camera missing from storage gives a null status, which becomes the string "null" and
        // so counts as offline.
        val isCameraOnline = storage.getCameras().firstOrNull {
            it.id == cameraId
        }?.status.toString() == "ONLINE"
        if (!isCameraOnline) {
            router.offCamera()
            return
        }
        // Clamp the requested value to the range reported by the camera
        val inRangeValue = if (!boundsLoaded) value else when {
            value < minValue -> minValue
            value > maxValue -> maxValue
            else -> value
        }

        if (cameraId == -1) return

        viewState.postValue(CameraSenseSettingsViewState.SAVING)
        val saveDisposable = interactor.setCameraSensitivity(storage.getSelectedPlaceId(), cameraId, inRangeValue)
            .subscribe(
                {
                    viewState.postValue(CameraSenseSettingsViewState.LOADED)
                    router.saved()
                },
                {
                    router.showError(it)
                    viewState.postValue(CameraSenseSettingsViewState.LOADED)
                }
            )
        disposeActions.add(saveDisposable)
    }
}
