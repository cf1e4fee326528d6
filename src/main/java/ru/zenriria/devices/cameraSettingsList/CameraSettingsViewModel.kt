/*
 * Backs a camera settings screen by holding one camera id and deriving its status text, icon,
 * enabled state, blocked flag, settings model and record mode from the cameras kept in storage.
 * Status, icon and blocked flag go through RxJava BehaviorSubjects that are exposed as LiveData
 * with LATEST backpressure, while the settings model, view state and record mode are
 * MutableLiveData posted directly. getCurrentSettings must run first so that every findDevice
 * lookup targets the chosen camera. onResume and the event bus subscriptions made in onAttachView
 * rerun parts of the update. Every Rx subscription made here is collected in one list that
 * onCleared disposes.
 */
package ru.zenriria.devices.cameraSettingsList

import androidx.lifecycle.LiveData
import androidx.lifecycle.LiveDataReactiveStreams
import androidx.lifecycle.MutableLiveData

import com.zenlera.smarthome.R

import io.reactivex.BackpressureStrategy
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction
import io.reactivex.subjects.BehaviorSubject

import ru.dorvolio.intercom.core.App
import ru.dorvolio.intercom.core.storage.Storage
import ru.dorvolio.intercom.core.theme.CameraListFragmentTheme
import ru.zenriria.core.eventbus.RxEventBus
import ru.zenriria.core.eventbus.events.EventCameraStatusChanged
import ru.zenriria.core.eventbus.events.EventUpdateCameras
import ru.zenriria.core.logger.Logger
import ru.zenriria.devices.cameraSettingsList.entity.CameraIconStatus
import ru.zenriria.devices.cameraSettingsList.entity.CameraSettingsModel
import ru.zenriria.devices.cameraSettingsList.entity.VisibilityOfPrivateCameraSettings
import ru.zenriria.devices.cameraSettingsList.interactors.IVisibilityOfCameraSettingsInteractor
import ru.zenriria.devices.cameraSettingsList.ui.CameraSettingsViewState
import ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.domain.interfaces.ISelectCameraModelInteractor
import ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.domain.interfaces.ISelectedCameraIdInteractor
import ru.zenriria.devices.commonForDevice.CommonViewModelForDevice
import ru.zenriria.devices.deviceSettingsList.enums.StatusDeviceOnView
import ru.zenriria.devices.entity.MyCamera
import ru.zenriria.devices.entity.Record
import ru.zenriria.devices.entity.Status
import ru.zenriria.devices.entity.devicesData.DeviceType
import ru.zenriria.devices.entity.events.EventUpdateRecordMode
import ru.zenriria.devices.interactors.IDevicesInteractor
import ru.zenriria.domain.common.IGetSelectedPlaceInteractor
import ru.zenriria.domain.operatorId.IOperatorIdInteractor
import ru.zenriria.domain.operatorId.OperatorHelper
import ru.zenriria.eventsParameters.IEventsParametersInteractor
import ru.zenriria.eventsParameters.entity.EventsParametersSourceType
import ru.zenriria.test.subscribeSkipError

/**
 * Storage, eventsParametersInteractor and devicesInteractor are handed to
 * CommonViewModelForDevice, whose showError stream and event-parameter helpers this class calls.
 */
class CameraSettingsViewModel(
    private val cameraSettingsInteractor: CameraSettingsInteractor,
    private val devicesInteractor: IDevicesInteractor,
    private val storage: Storage,
    private val eventBus: RxEventBus,
    private val eventsParametersInteractor: IEventsParametersInteractor,
    private val selectCameraModelInteractor: ISelectCameraModelInteractor,
    private val selectedCameraIdInteractor: ISelectedCameraIdInteractor,
    private val selectedPlaceInteractor: IGetSelectedPlaceInteractor,
    private val operatorIdInteractor: IOperatorIdInteractor,
    private val styleAttr: CameraListFragmentTheme,
    private val visibilityOfCameraSettingsInteractor: IVisibilityOfCameraSettingsInteractor
): CommonViewModelForDevice(storage, eventsParametersInteractor, devicesInteractor), ICameraSettingsViewModel {

    /**
     * Starts at BAD_VALUE_CAMERA_ID, so until getCurrentSettings runs, findDevice matches only a
     * stored camera whose id is 0.
     */
    private var cameraId: Int = BAD_VALUE_CAMERA_ID

    /**
     * getCurrentSettings returns this same instance, so later posts from getCameraSettings and
     * renameCamera reach the view that observes it.
     */
    private var cameraSettings: MutableLiveData<CameraSettingsModel> =
        MutableLiveData()

    var viewState: MutableLiveData<CameraSettingsViewState> = MutableLiveData()

    /**
     * Posted only by getRecordModeCamera, and only when the stored camera has a non-null recording
     * value.
     */
    var recordMode: MutableLiveData<Record> = MutableLiveData()

    /**
     * BehaviorSubjects replay their last value, so LiveData built later by the accessor methods
     * receives the current state at once.
     */
    private val cameraStatus = BehaviorSubject.create<StatusDeviceOnView>()
    private val cameraIcon = BehaviorSubject.create<CameraIconStatus>()
    private val cameraParametersIsBlocked = BehaviorSubject.create<Boolean>()
    /**
     * Built at construction; combineLatest emits nothing until both the selected place and the
     * operator id streams have emitted, and then emits again on every emission of either.
     */
    private val visibilityOfChangeTariffPlan = visibilityOfChangeTariffPlanObservable()
    /**
     * Filled by the subscription in init; on error all three visibility flags are posted as false.
     */
    private val visibilityOfCameraSettings = MutableLiveData<VisibilityOfPrivateCameraSettings>()

    /**
     * Holds every subscription this class makes; onCleared disposes and clears it.
     */
    private var eventDisposable: MutableList<Disposable> = mutableListOf()

    init {
        visibilityOfCameraSettingsInteractor.execute()
            .subscribe({
                visibilityOfCameraSettings.postValue(it)
            }, {
                visibilityOfCameraSettings.postValue(
                    VisibilityOfPrivateCameraSettings(
                        isHeaderVisible = false,
                        isWifiVisible = false,
                        isSensitivityVisible = false
                    )
                )
            })
            .also { eventDisposable.add(it) }
    }

    /**
     * Each call wraps the subject in a new LiveData; with LATEST an observer that falls behind
     * receives only the newest status.
     */
    override fun cameraStatus(): LiveData<StatusDeviceOnView> =
        LiveDataReactiveStreams.fromPublisher(cameraStatus.toFlowable(BackpressureStrategy.LATEST))

    override fun cameraIcon(): LiveData<CameraIconStatus> =
        LiveDataReactiveStreams.fromPublisher(cameraIcon.toFlowable(BackpressureStrategy.LATEST))

    override fun onAttachView() {
        // All three subscriptions are keyed by this class name, and each event reruns only the
        // part of the update it concerns.
        eventDisposable.add(eventBus.subscribe(CameraSettingsViewModel::class.java.name, EventCameraStatusChanged::class.java, { getCameraStatus() }))
        eventDisposable.add(eventBus.subscribe(CameraSettingsViewModel::class.java.name, EventUpdateCameras::class.java, { updateCameraInfo(storage.getCameras()) }))
        eventDisposable.add(eventBus.subscribe(CameraSettingsViewModel::class.java.name, EventUpdateRecordMode::class.java, { getRecordModeCamera() }))
    }

    /**
     * Runs on EventUpdateCameras with the stored list. If cameraId is absent from it, only an
     * error message is emitted and nothing is refreshed; otherwise the settings are reloaded and
     * visibility is re-requested.
     */
    internal fun updateCameraInfo(camerasList: List<MyCamera>) {
        val camera = camerasList.find { it.id == cameraId }
        if (camera == null)
            showError.onNext(App.instance.getString(R.string.devices_device_settings_activity_notification_message_device_deleted))
        else {
            getCameraSettings()
            requestForUpdateVisibilityOfCameraSettings()
        }
    }

    private fun visibilityOfChangeTariffPlanObservable(): Observable<Boolean> {
        return Observable.combineLatest(
            selectedPlaceInteractor.execute(),
            operatorIdInteractor.getOperatorId(),
            BiFunction<Int, String, Boolean> { _, operatorId ->
                val operatorHelper = OperatorHelper()
                if (operatorHelper.isOperatorNtk(operatorId) || operatorHelper.isOperatorErth(operatorId)) {
                    return@BiFunction storage.isOwnerInSelectedPlace()
                }
                return@BiFunction false
            })
    }

    override fun cameraParametersIsBlocked(): LiveData<Boolean> =
        LiveDataReactiveStreams.fromPublisher(cameraParametersIsBlocked.toFlowable(BackpressureStrategy.LATEST))

    override fun visibilityOfChangeTariffPlan(): LiveData<Boolean> =
        LiveDataReactiveStreams.fromPublisher(visibilityOfChangeTariffPlan.toFlowable(BackpressureStrategy.LATEST))

    override fun visibilityOfCameraSettings(): LiveData<VisibilityOfPrivateCameraSettings> =
        visibilityOfCameraSettings

    override fun onResume() {
        // Place id 0 matches BAD_VALUE_SELECT_PLACE_ID, so no camera request is made and nothing
        // is refreshed.
        if (storage.selectedPlaceId != BAD_VALUE_SELECT_PLACE_ID) {
            eventDisposable.add(
                cameraSettingsInteractor.getCameras(true).subscribeSkipError { requestForUpdateAll() }
            )
        }
    }

    /**
     * Each step reads the camera again through findDevice, so all of them see the storage contents
     * present after the camera request.
     */
    private fun requestForUpdateAll() {
        updateCameraModel()
        getCameraStatus()
        getCameraSettings()
        getRecordModeCamera()
        updateEventsParametersForDevice()
        requestForUpdateVisibilityOfCameraSettings()
    }

    /**
     * Searches the stored list on every call and returns null when no camera has cameraId; callers
     * substitute defaults for null.
     */
    private fun findDevice() : MyCamera? {
        return storage.getCameras().find { it.id == cameraId }
    }

    override fun updateEventsParametersForDevice() {
        updateEventsParameters(findDevice())
    }
    override fun goToEventsParametersForSelectedSourceScreen() {
        getEventsParametersForSelectedSourceScreen(findDevice())
    }

    override fun updateCommonEventParameter(isTurnOn: Boolean) {
        updateCommonEventParameterForDevice(isTurnOn, findDevice())
    }

    /**
     * Emits true only when the camera is in storage and has a non-empty parameter list for the
     * camera source type and this id. A missing camera or an empty or null list gives false.
     */
    override fun eventParameters(): LiveData<Boolean> =
        LiveDataReactiveStreams.fromPublisher(eventsParametersInteractor.eventsParameters()
            .map { listEventsParameters ->
                findDevice()?.let {
                    val eventsParametersForCamera =
                        eventsParametersInteractor.getEventsParametersForSource(
                            allEventsParameters = listEventsParameters,
                            sourceType = EventsParametersSourceType.typeOfDevice(DeviceType.CAMERA),
                            sourceId = cameraId
                        )
                    return@map !eventsParametersForCamera.isNullOrEmpty()
                }
                return@map false
            }
            .toFlowable(BackpressureStrategy.LATEST))

    override fun getCurrentSettings(cameraId: Int): LiveData<CameraSettingsModel> {
        // cameraId has to be set before the updates below, because each one looks the camera up by
        // it.
        this.cameraId = cameraId
        selectedCameraIdInteractor.update(cameraId)
        updateCameraModel()
        getCameraStatus()
        getCameraSettings()
        // The model is filled asynchronously; the caller observes this LiveData rather than
        // reading it right away.
        return cameraSettings
    }

    private fun requestForUpdateVisibilityOfCameraSettings() {
        visibilityOfCameraSettingsInteractor.requestForUpdateVisibilityOfCameraSettings()
    }

    private fun updateCameraModel() {
        val model = findDevice()
        // A camera missing from storage is reported as DEFAULT_MODEL_CAMERA_ID (1) with an empty
        // model name.
        selectCameraModelInteractor.update(model?.modelId ?: DEFAULT_MODEL_CAMERA_ID, model?.modelName ?: EMPTY_STRING)
    }

    internal fun getCameraStatus() {
        // Any status other than OFFLINE, including null for a missing camera, gets the online
        // colour.
        fun getStatusColor() = when(findDevice()?.status) {
            Status.OFFLINE -> styleAttr.cameraStatusIsOffline
            else -> styleAttr.cameraStatusIsOnline
        }

        // Checks run in order, so OFFLINE beats recording. For example, ONLINE with RECORD_ON
        // gives CAMERA_RECORD_ON, and a missing camera falls through to CAMERA_ONLINE.
        fun getIconStatus() = when {
            findDevice()?.status == Status.OFFLINE -> CameraIconStatus.CAMERA_OFFLINE
            findDevice()?.recording == Record.RECORD_ON -> CameraIconStatus.CAMERA_RECORD_ON
            findDevice()?.status == Status.ONLINE -> CameraIconStatus.CAMERA_ONLINE
            else -> CameraIconStatus.CAMERA_ONLINE
        }

        cameraStatus.onNext(
            StatusDeviceOnView(
                status = findDevice()?.statusMessage?.toString() ?: EMPTY_STRING,
                colorText = getStatusColor()
            )
        )

        cameraIcon.onNext(getIconStatus())

        // Only ONLINE enables the screen. A missing camera is therefore disabled, yet the next
        // line does not mark it blocked, because that needs OFFLINE.
        viewState.postValue(if (findDevice()?.status == Status.ONLINE) CameraSettingsViewState.CAMERA_ENABLED else CameraSettingsViewState.CAMERA_DISABLED)

        cameraParametersIsBlocked.onNext(findDevice()?.status == Status.OFFLINE)
    }

    private fun getCameraSettings() {
        // A placeholder built from the stored camera is posted at once. Wi-Fi name, audio,
        // sensitivity and detection stay at ""/0 until the interface request fills in the Wi-Fi
        // name.
        cameraSettings.postValue(CameraSettingsModel(
            name = findDevice()?.name ?: "",
            wifiName = "",
            audio = 0,
            sence = 0,
            detection = 0
        ))
        // The request uses the selected place id from storage and the current cameraId.
        cameraSettingsInteractor.getCameraInterfaces(storage.selectedPlaceId, cameraId)
                .subscribe({
                    // The first interface with a non-null ap is taken as Wi-Fi; a null list or no
                    // such interface leaves the name empty.
                    val wifiInterface = it?.firstOrNull { cni -> cni.ap != null }
                    // The model is changed in place and then the same instance is posted again so
                    // that observers are notified.
                    cameraSettings.value?.apply { wifiName = wifiInterface?.ap?.ssid ?: "" }
                    cameraSettings.postValue(cameraSettings.value)
                }, {
                    // Errors are shown only while the stored camera is ONLINE; in every other case
                    // they are dropped.
                    if (findDevice()?.status == Status.ONLINE) {
                        showError.onNext(errorText(it))
                    }
                })
                .also { eventDisposable.add(it) }
    }

    /**
     * Nothing is posted when the camera is missing or its recording is null, so the previous mode
     * stays.
     */
    override fun getRecordModeCamera() {
        findDevice()?.let {
            it.recording?.let { recording ->
                recordMode.postValue(recording)
            }
        }
    }

    override fun renameCamera(cameraId: Int, name: String) {
        // RENAMING is posted before any check, and every branch below ends by posting RENAMED.
        viewState.postValue(CameraSettingsViewState.RENAMING)

        // A request is sent only for a non-empty name that differs from the current one; for
        // example, an empty name or the same name skips straight to RENAMED.
        if (name != cameraSettings.value?.name && name.isNotEmpty())
            cameraSettingsInteractor.updateCamera(storage.selectedPlaceId, cameraId, name)
                .subscribe({
                    deviceRenamedMetric(true)
                    viewState.postValue(CameraSettingsViewState.RENAMED)
                    cameraSettings.value?.apply { this.name = name }
                    cameraSettings.postValue(cameraSettings.value)
                    // EventUpdateCameras reaches this class's own subscription too, which reruns
                    // updateCameraInfo against storage.
                    eventBus.send(EventUpdateCameras())
                },
                { error: Throwable ->
                    deviceRenamedMetric(false)
                    viewState.postValue(CameraSettingsViewState.RENAMED)
                    // The model is posted again unchanged, so the view gets back the name it had
                    // before the rename.
                    cameraSettings.postValue(cameraSettings.value)
                    showError.onNext(errorText(error))
                })
                .also { eventDisposable.add(it) }
        else {
            viewState.postValue(CameraSettingsViewState.RENAMED)
            cameraSettings.postValue(cameraSettings.value)
        }
    }

    private fun deviceRenamedMetric(isRenamedSuccess: Boolean) {
        // Logs a metric whose message code depends on the outcome, together with CAMERA_VENDOR and
        // the camera device type.
        Logger.log(
            tag = Logger.Tag.METRICS,
            "message" to if (isRenamedSuccess) "907" else "908",
            "vendor" to CAMERA_VENDOR,
            "deviceType" to DeviceType.CAMERA.deviceType
        )
    }

    override fun onCleared() {
        super.onCleared()
        // The selected camera is cleared in the interactor before the subscriptions are disposed.
        selectedCameraIdInteractor.noCameraSelected()
        eventDisposable.forEach { it.dispose() }
        eventDisposable.clear()
    }

    /**
     * Falls back from message to localizedMessage to UNKNOWN_ERROR_NAME, so the result is never
     * null.
     */
    private fun errorText(error: Throwable): String = error.message
        ?: error.localizedMessage
        ?: UNKNOWN_ERROR_NAME

    companion object {
        /**
         * Both ids use 0 as their unset value: cameraId starts with it and onResume compares the
         * place id against it.
         */
        private const val BAD_VALUE_CAMERA_ID = 0
        private const val BAD_VALUE_SELECT_PLACE_ID = 0
        private const val EMPTY_STRING = ""
        private const val DEFAULT_MODEL_CAMERA_ID = 1
        private const val UNKNOWN_ERROR_NAME = "Произошла техническая ошибка"
        private const val CAMERA_VENDOR = "omny"
    }
}
