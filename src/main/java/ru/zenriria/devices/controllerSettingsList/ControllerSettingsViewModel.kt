/*
 * Backs a controller settings screen by turning the shared device list, server deletion events and
 * the user's taps into LiveData the view can observe. initController records the controller id and
 * then calls updateControllerProperties, which subscribes to three streams before the device list
 * is requested. Each refresh looks the controller up by the selected place and the stored id, then
 * pushes name, status, icon and property values into BehaviorSubjects. User actions go through the
 * userInput PublishSubject, which the same subscription maps to one-off callbacks or to delete and
 * rename requests. Every subscription is held in one CompositeDisposable that is cleared when the
 * ViewModel is cleared.
 */
package ru.zenriria.devices.controllerSettingsList

import android.annotation.SuppressLint
import androidx.lifecycle.LiveData
import androidx.lifecycle.toLiveData

import io.reactivex.BackpressureStrategy
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

import ru.dorvolio.intercom.core.App
import ru.dorvolio.intercom.core.storage.Storage
import ru.dorvolio.intercom.core.theme.DevicesListFragmentTheme
import ru.zenriria.core.logger.Logger
import ru.zenriria.devices.commonForDevice.CommonViewModelForDevice
import ru.zenriria.devices.controllerSettingsList.enums.CallbackControllerSetting
import ru.zenriria.devices.controllerSettingsList.enums.CallbackControllerSetting.CONTROLLER_DELETED
import ru.zenriria.devices.controllerSettingsList.enums.CallbackControllerSetting.CONTROLLER_DELETED_OF_STOMP
import ru.zenriria.devices.controllerSettingsList.enums.CallbackControllerSetting.CONTROLLER_ERROR_RENAME
import ru.zenriria.devices.controllerSettingsList.enums.CallbackControllerSetting.CONTROLLER_RENAMED
import ru.zenriria.devices.controllerSettingsList.enums.CallbackControllerSetting.SHOW_EDITVIEW_OF_CONTROLLER_NAME
import ru.zenriria.devices.controllerSettingsList.enums.CallbackControllerSetting.SHOW_PROGRESS_CHANGING_NAME
import ru.zenriria.devices.controllerSettingsList.enums.ControllerStatus
import ru.zenriria.devices.controllerSettingsList.enums.UserInputControllerSettings
import ru.zenriria.devices.controllerSettingsList.enums.UserInputControllerSettings.CLICK_TO_DELETE_CONTROLLER
import ru.zenriria.devices.controllerSettingsList.enums.UserInputControllerSettings.RENAMED_CONTROLLER
import ru.zenriria.devices.controllerSettingsList.enums.UserInputControllerSettings.RENAME_CONTROLLER
import ru.zenriria.devices.deviceSettingsList.enums.StatusDeviceOnView
import ru.zenriria.devices.devicesList.IDevicesListInteractor
import ru.zenriria.devices.entity.Controller
import ru.zenriria.devices.entity.ControllerType
import ru.zenriria.devices.entity.Status
import ru.zenriria.devices.entity.devicesData.DeviceType
import ru.zenriria.devices.entity.devicesData.UpdateStateDevice
import ru.zenriria.devices.interactors.IDevicesInteractor
import ru.zenriria.domain.controllers.IGetControllersData
import ru.zenriria.domain.entity.ControllerState
import ru.zenriria.eventsParameters.IEventsParametersInteractor
import ru.zenriria.eventsParameters.entity.EventsParametersSourceType

/**
 * Lint's warning about ignored subscribe results is suppressed for the whole class, although each
 * subscription below is added to disposables.
 */
@SuppressLint("CheckResult")
class ControllerSettingsViewModel(
    private val interactor: IDevicesListInteractor,
    private val devicesInteractor: IDevicesInteractor,
    private val storage: Storage,
    private val controllerData: IGetControllersData,
    private val eventsParametersInteractor: IEventsParametersInteractor,
    private val styleAttr: DevicesListFragmentTheme
) : CommonViewModelForDevice(
    storage,
    eventsParametersInteractor,
    devicesInteractor
), IControllerSettingsViewModel {

    /**
     * Stays -1 until initController runs, so lookups made earlier search for a controller with id
     * -1.
     */
    private var controllerId: Int = BAD_VALUE
    /**
     * BehaviorSubjects replay their latest value, so a view that starts observing after the data
     * has arrived still gets the current state.
     */
    private val controllerPropertyType: BehaviorSubject<Int> = BehaviorSubject.create()
    private val controllerPropertyVendor: BehaviorSubject<Int> = BehaviorSubject.create()
    private val controllerPropertySerialNumber: BehaviorSubject<String> = BehaviorSubject.create()
    private val controllerPropertySerialNumberVisibility: BehaviorSubject<Boolean> = BehaviorSubject.create()
    private val nameController: BehaviorSubject<String> = BehaviorSubject.create()
    private val iconController: BehaviorSubject<ControllerStatus> = BehaviorSubject.create()
    private val statusController: BehaviorSubject<StatusDeviceOnView> = BehaviorSubject.create()
    /**
     * PublishSubjects deliver only to current subscribers, so past taps and callbacks are not
     * replayed to a recreated view.
     */
    private val userInput: PublishSubject<UserInputControllerSettings> = PublishSubject.create()
    private val callbackControllerSetting: PublishSubject<CallbackControllerSetting> = PublishSubject.create()
    private val visibilityOfDeleteDeviceButton: BehaviorSubject<Boolean> = BehaviorSubject.create()
    private val deviceParametersIsBlocked: BehaviorSubject<Boolean> = BehaviorSubject.create()
    private val disposables = CompositeDisposable()

    companion object {
        // Used as the shown name when the rename response carries a null name.
        private const val DEFAULT_NAME = "Не поддерживается"
        private const val EMPTY_STRING = ""
        // Fallback error text for when the controller is missing from the list, or when a
        // throwable has neither a message nor a localized message.
        private const val UNKNOWN_ERROR_NAME = "Произошла техническая ошибка"
        private const val BAD_VALUE = -1
    }

    /**
     * Subscriptions are set up before getList is called, so list updates produced by that request
     * reach the subscribers in updateControllerProperties.
     */
    override fun initController(controllerId: Int) {
        this.controllerId = controllerId
        updateControllerProperties()
        devicesInteractor.getList()
    }

    /**
     * Each call wraps the subject in a new LiveData, with LATEST backpressure keeping only the
     * newest unconsumed value.
     */
    override fun controllerPropertyType(): LiveData<Int> =
        controllerPropertyType.toFlowable(BackpressureStrategy.LATEST).toLiveData()

    override fun controllerPropertyVendor(): LiveData<Int> =
        controllerPropertyVendor.toFlowable(BackpressureStrategy.LATEST).toLiveData()

    override fun controllerPropertySerialNumber(): LiveData<String> =
        controllerPropertySerialNumber.toFlowable(BackpressureStrategy.LATEST).toLiveData()

    override fun controllerPropertySerialNumberVisibility(): LiveData<Boolean> =
        controllerPropertySerialNumberVisibility.toFlowable(BackpressureStrategy.LATEST).toLiveData()

    override fun nameController(): LiveData<String> =
        nameController.toFlowable(BackpressureStrategy.LATEST).toLiveData()

    override fun iconController(): LiveData<ControllerStatus> =
        iconController.toFlowable(BackpressureStrategy.LATEST).toLiveData()

    override fun statusController(): LiveData<StatusDeviceOnView> =
        statusController.toFlowable(BackpressureStrategy.LATEST)
            .toLiveData()

    /**
     * Exposed as a raw Observable rather than LiveData, and it is the same stream
     * updateControllerProperties subscribes to internally.
     */
    override fun userInput(): Observable<UserInputControllerSettings> = userInput

    override fun callbackControllerSetting(): LiveData<CallbackControllerSetting> =
        callbackControllerSetting.toFlowable(BackpressureStrategy.LATEST).toLiveData()

    override fun deviceParametersIsBlocked(): LiveData<Boolean> =
        deviceParametersIsBlocked.toFlowable(BackpressureStrategy.LATEST).toLiveData()

    /**
     * Event parameters are reloaded every time the screen resumes, so changes made on the events
     * parameters screen show up when the user comes back.
     */
    override fun onResume() {
        updateEventsParametersForDevice()
    }

    override fun visibilityOfDeleteDeviceButton(): LiveData<Boolean> =
        visibilityOfDeleteDeviceButton.toFlowable(BackpressureStrategy.LATEST).toLiveData()

    private fun updateVisibilityOfDeleteDeviceButton() {
        // The delete button is shown only when storage reports the user as owner of the selected
        // place.
        visibilityOfDeleteDeviceButton.onNext(storage.isOwnerInSelectedPlace())
    }

    /**
     * Finds the controller list whose placeId matches the selected place, then the controller with
     * the stored id. It returns null if either lookup fails.
     */
    private fun findDevice(): Controller? =
        storage.controllers.find { it.placeId == storage.selectedPlaceId }?.data?.firstOrNull { it.id == controllerId }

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
     * Maps each event parameters list to true only when the controller is found and at least one
     * parameter exists for the CONTROLLER source type with this id. If the controller is not
     * found, the result is false.
     */
    override fun eventParameters() = eventsParametersInteractor
        .eventsParameters()
        .map { list ->
            findDevice()?.let { device ->
                eventsParametersInteractor.getEventsParametersForSource(
                    eventsParameters = list,
                    eventsParametersSourceType = EventsParametersSourceType.typeOfDevice(DeviceType.CONTROLLER),
                    sourceId = controllerId
                ).isNullOrEmpty().not()
            } ?: false
        }.toFlowable(BackpressureStrategy.LATEST).toLiveData()

    /**
     * Public overload taking a String. It emits RENAMED_CONTROLLER first, so the progress callback
     * is sent before the rename request is started.
     */
    override fun changeNameController(newName: String) {
        userInput.onNext(UserInputControllerSettings.RENAMED_CONTROLLER)
        renameController(newName)
    }

    override fun clickToDeleteController() {
        // Only emits the event. The actual delete request starts in the userInput subscription.
        userInput.onNext(UserInputControllerSettings.CLICK_TO_DELETE_CONTROLLER)
    }

    override fun clickToEditNameController() {
        userInput.onNext(UserInputControllerSettings.RENAME_CONTROLLER)
    }

    /**
     * Subscriptions are disposed before the base class is cleared, so no handler pushes into
     * subjects after teardown.
     */
    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }

    /**
     * Called from initController after controllerId is set. Calling it again adds another copy of
     * each subscription.
     */
    override fun updateControllerProperties() {
        disposables.add(
            userInput()
                .subscribe {
                    it?.run {
                        when (this) {
                            // Tapping edit only asks the view to open the name editor; nothing is
                            // sent to the server here.
                            RENAME_CONTROLLER -> {
                                callbackControllerSetting.onNext(SHOW_EDITVIEW_OF_CONTROLLER_NAME)
                            }
                            RENAMED_CONTROLLER -> {
                                callbackControllerSetting.onNext(SHOW_PROGRESS_CHANGING_NAME)
                            }
                            CLICK_TO_DELETE_CONTROLLER -> {
                                // The delete request is made immediately on this event; no
                                // confirmation step happens in this class.
                                deleteController()
                            }
                        }
                    }
                }
        )

        disposables.add(
            controllerData.execute().subscribe { data ->
                if (data.event == ControllerState.CONTROLLER_DELETED && data.controllerId == controllerId) {
                    callbackControllerSetting.onNext(CONTROLLER_DELETED_OF_STOMP)
                }
            }
        )

        disposables.add(devicesInteractor.devicesList()
            .subscribe(
                { data ->
                    val controller =
                        data.data.find { it.placeId == storage.selectedPlaceId }?.data?.find { controller ->
                            controller.id == controllerId
                        }
                    // The event type decides which outputs change: a name change updates only the
                    // name, a status change updates only status and icon, and UPDATE_ALL refreshes
                    // all outputs plus the delete button visibility.
                    controller?.let {
                        when (data.event) {
                            UpdateStateDevice.CHANGE_NAME_CONTROLLER -> {
                                changeNameController(it)
                            }
                            UpdateStateDevice.CHANGE_STATUS_CONTROLLER -> {
                                changeStatusController(it)
                            }
                            UpdateStateDevice.UPDATE_ALL -> {
                                updateVisibilityOfDeleteDeviceButton()
                                changeNameController(it)
                                changeStatusController(it)
                                updatePropertiesController(it)
                            }
                            else -> {/* не обрабатываем */}
                        }
                    } ?: run {
                        // Any list emission that lacks this controller in the selected place shows
                        // the generic error, whatever the event type.
                        showError.onNext(UNKNOWN_ERROR_NAME)
                    }
                },
                { it.message?.let { message -> showError.onNext(message) } ?: it.let { localMessage -> showError.onNext(localMessage.localizedMessage ?: UNKNOWN_ERROR_NAME) } }
            )
        )
    }

    /**
     * Private overload taking a Controller. It only publishes the name and is separate from the
     * public rename entry point above.
     */
    private fun changeNameController(controller: Controller) {
        nameController.onNext(controller.name)
    }

    private fun changeStatusController(controller: Controller) {
        // Status text comes from the controller's string resource through the application
        // instance; its colour is picked from the theme by online or offline status.
        statusController.onNext(
            StatusDeviceOnView(
                App.instance.getString(controller.stateRes),
                when (controller.status) {
                    Status.ONLINE -> styleAttr.controllerStatusColorIsOnline
                    Status.OFFLINE -> styleAttr.controllerStatusColorIsOffline
                }
            )
        )
        // The icon follows the same two-way status split, so text, colour and icon stay
        // consistent.
        iconController.onNext(
            when (controller.status) {
                Status.ONLINE -> ControllerStatus.CONTROLLER_ONLINE
                Status.OFFLINE -> ControllerStatus.CONTROLLER_OFFLINE
            }
        )
    }

    private fun updatePropertiesController(controller: Controller) {
        // Parameters are marked blocked exactly when the controller is offline.
        deviceParametersIsBlocked.onNext((controller.status == Status.OFFLINE))

        controllerPropertyType.onNext(controller.typeControllerName)

        controllerPropertyVendor.onNext(controller.vendor)

        // A serial number is shown only for LIVICOM controllers that have a nodeId. For example, a
        // LIVICOM controller with a null nodeId, or any other type, gets visibility false and an
        // empty string.
        if (controller.type == ControllerType.LIVICOM) {
            controllerPropertySerialNumberVisibility.onNext(controller.nodeId != null)
            controllerPropertySerialNumber.onNext(controller.nodeId ?: EMPTY_STRING)
        } else {
            controllerPropertySerialNumberVisibility.onNext(false)
            controllerPropertySerialNumber.onNext(EMPTY_STRING)
        }
    }

    private fun deleteController() {
        // On success, the metric is logged before CONTROLLER_DELETED is emitted. On failure, the
        // error text is the throwable's message, then its localized message, then the generic
        // text.
        disposables.add(
            interactor.deleteController(
                placeId = storage.selectedPlaceId,
                controllerId = controllerId
            ).subscribe(
                {
                    controllerDeleteMetric(isDeletedSuccess = true)
                    callbackControllerSetting.onNext(CONTROLLER_DELETED)
                },
                {
                    controllerDeleteMetric(isDeletedSuccess = false)
                    it.message?.let { message -> showError.onNext(message) } ?: it.let { localMessage -> showError.onNext(localMessage.localizedMessage ?: UNKNOWN_ERROR_NAME) }
                }
            )
        )
    }

    /**
     * Logs the delete outcome under the METRICS tag, with one message code for success and another
     * for failure. Nothing is logged when findDevice returns null.
     */
    private fun controllerDeleteMetric(isDeletedSuccess: Boolean) {
        findDevice()?.let {
            Logger.log(
                Logger.Tag.METRICS,
                "message" to if (isDeletedSuccess) "710" else "711",
                "vendor" to it.type.deviceType,
                "deviceType" to DeviceType.CONTROLLER.deviceType
            )
        }
    }

    private fun renameController(newName: String) {
        // The rename request needs the controller's type and nodeId, so nothing is sent when the
        // controller cannot be found. A missing nodeId is sent as an empty string.
        findDevice()?.let {
            disposables.add(
                interactor.updateControllerName(
                    placeId = storage.selectedPlaceId,
                    controllerId = controllerId,
                    newName = newName,
                    vendor = it.type,
                    nodeId = it.nodeId ?: EMPTY_STRING
                ).subscribe(
                    { dataController ->
                        deviceRenamedMetric(isRenamedSuccess = true)
                        // The renamed callback is emitted before the new name is published. The
                        // published name comes from the server response rather than the typed
                        // input.
                        callbackControllerSetting.onNext(CONTROLLER_RENAMED)
                        nameController.onNext(dataController.data.name ?: DEFAULT_NAME)
                    },
                    {
                        deviceRenamedMetric(isRenamedSuccess = false)
                        // On failure, the view gets CONTROLLER_ERROR_RENAME to end the progress
                        // state, and the error text is shown as well.
                        callbackControllerSetting.onNext(CONTROLLER_ERROR_RENAME)
                        it.message?.let { message -> showError.onNext(message) } ?: it.let { localMessage -> showError.onNext(localMessage.localizedMessage ?: UNKNOWN_ERROR_NAME) }
                    }
                )
            )
        }
    }

    /**
     * Same shape as controllerDeleteMetric, but with its own pair of message codes for a
     * successful and a failed rename.
     */
    private fun deviceRenamedMetric(isRenamedSuccess: Boolean) {
        findDevice()?.let {
            Logger.log(
                Logger.Tag.METRICS,
                "message" to if (isRenamedSuccess) "907" else "908",
                "vendor" to it.type.deviceType,
                "deviceType" to DeviceType.CONTROLLER.deviceType
            )
        }
    }
}
