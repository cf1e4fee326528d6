/*
 * Exposes the camera Wi-Fi setup flow to the UI as two LiveData streams: view state and error
 * pairs. setUpWifi checks the stored camera's status. It either emits CAMERA_OFF directly or
 * forwards the request to the interactor, whose success actions become SUCCESS states and whose
 * failures become (true, message) pairs. lastErrorIsShow pushes a (false, common message) pair
 * into the same error stream so the UI can mark the last error as handled.
 */
package ru.zenriria.devices.cameraWifiSettings

import androidx.lifecycle.LiveData
import androidx.lifecycle.LiveDataReactiveStreams
import androidx.lifecycle.ViewModel
import com.zenlera.smarthome.R
import io.reactivex.BackpressureStrategy
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import kotlin.Pair
import ru.dorvolio.intercom.core.App
import ru.dorvolio.intercom.core.storage.Storage
import ru.zenriria.devices.cameraWifiSettings.entity.CameraWifiConfigurationCommonFailAction
import ru.zenriria.devices.cameraWifiSettings.entity.CameraWifiConfigurationFailSetupAction
import ru.zenriria.devices.cameraWifiSettings.ui.CameraWifiSettingsViewState
import ru.zenriria.devices.entity.Status

class CameraWifiSettingsViewModel(
    private val cameraWifiSettingsInteractor: ICameraWifiSettingsInteractor,
    private val storage: Storage
) : ViewModel(), ICameraWifiSettingsViewModel {

    /**
     * Carries only states produced locally, which here is CAMERA_OFF from setUpWifi.
     */
    private val viewState = PublishSubject.create<CameraWifiSettingsViewState>()
    private val lastErrorIsShow = PublishSubject.create<Unit>()

    /**
     * These initializers read the subjects above, so the subjects must stay declared first.
     */
    private val viewStateObservable: Observable<CameraWifiSettingsViewState> = viewStateObservable()
    private val errorsObservable: Observable<Pair<Boolean, String>> = errorsObservable()

    override fun viewState(): LiveData<CameraWifiSettingsViewState> {
        // Each call builds a new LiveData that subscribes only while it has active observers;
        // states emitted while none are active are lost, because nothing on this path replays
        // them. LATEST keeps only the newest item when the consumer falls behind.
        return LiveDataReactiveStreams.fromPublisher(viewStateObservable.toFlowable(BackpressureStrategy.LATEST))
    }

    override fun errors(): LiveData<Pair<Boolean, String>> {
        return LiveDataReactiveStreams.fromPublisher(errorsObservable.toFlowable(BackpressureStrategy.LATEST))
    }

    override fun lastErrorIsShow() {
        lastErrorIsShow.onNext(Unit)
    }

    private fun errorsObservable(): Observable<Pair<Boolean, String>> {
        return Observable
            .merge(lastErrorIsShow, cameraWifiSettingsInteractor.errors())
            .map {
                when {
                    it is CameraWifiConfigurationCommonFailAction -> {
                        Pair(true, it.errorMessage)
                    }
                    it is CameraWifiConfigurationFailSetupAction -> {
                        Pair(true, it.errorMessage)
                    }
                    else -> {
                        val text = App.instance.getString(R.string.camera_wifi_settings_string_common_fail_message)
                        Pair(false, text)
                    }
                }
            }
            .cache()
    }

    private fun viewStateObservable(): Observable<CameraWifiSettingsViewState> {
        val viewByUserInteraction = viewState
        val viewByInteractor = cameraWifiSettingsInteractor.actions().map {
            CameraWifiSettingsViewState.SUCCESS
        }

        return Observable.merge(viewByUserInteraction, viewByInteractor)
    }

    override fun setUpWifi(cameraId: Int, ssid: String, password: String) {
        // A camera id missing from storage gives null, and null's status is not ONLINE. So for
        // example cameraId 5 with no stored camera also yields CAMERA_OFF and no server call.
        val camera = storage.cameras.firstOrNull { it.id == cameraId }
        if (camera?.status != Status.ONLINE) {
            viewState.onNext(CameraWifiSettingsViewState.CAMERA_OFF)
        } else {
            cameraWifiSettingsInteractor.update(cameraId, ssid, password)
        }
    }
}
