/*
 * Presents a place's arming (security) state and its guard controller to the screen, and forwards
 * the user's arming actions to domain interactors. Arming results enter a BehaviorSubject, either
 * from storage, from event-bus reloads or from setArming. That subject is combined with the device
 * list, and each stream reaches the UI as LiveData through LiveDataReactiveStreams. Errors from
 * the arm, disarm and connect interactors are merged into one cached stream that lastErrorShowed
 * can mark as handled. All event-bus and request subscriptions share one CompositeDisposable,
 * cleared in onCleared.
 */
package ru.zenriria.devices.arming

import androidx.lifecycle.LiveData
import androidx.lifecycle.LiveDataReactiveStreams
import androidx.lifecycle.ViewModel

import com.zenlera.smarthome.R

import io.reactivex.BackpressureStrategy
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

import kotlin.Unit

import ru.dorvolio.intercom.core.App
import ru.dorvolio.intercom.core.storage.Storage
import ru.zenriria.core.eventbus.RxEventBus
import ru.zenriria.core.eventbus.events.EventUpdateArming
import ru.zenriria.core.eventbus.events.EventUpdateControllers
import ru.zenriria.core.logger.Logger
import ru.zenriria.devices.arming.domain.ISelectControllerWithGuardOnPlaceInteractor
import ru.zenriria.devices.arming.domain.ISendRequestOnConnectGuardInteractor
import ru.zenriria.devices.arming.domain.ITryToArmGuardOnPlaceInteractor
import ru.zenriria.devices.arming.domain.ITryToDisarmGuardOnPlaceInteractor
import ru.zenriria.devices.arming.domain.IUserClickOnGuardInteractor
import ru.zenriria.devices.arming.domain.IViewStateConnectGuardOnPlaceInteractor
import ru.zenriria.devices.arming.domain.entity.ArmingError
import ru.zenriria.devices.arming.domain.entity.ConnectGuardOnPlaceError
import ru.zenriria.devices.arming.domain.entity.ErrorDataOnArmingFragment
import ru.zenriria.devices.arming.domain.entity.NothingError
import ru.zenriria.devices.arming.domain.entity.SelectControllerWithGuardOnPlaceIdExist
import ru.zenriria.devices.arming.domain.entity.ViewStateConnectGuardOnPlace
import ru.zenriria.devices.arming.entity.DoNothing
import ru.zenriria.devices.arming.entity.GuardControllerViewState
import ru.zenriria.devices.arming.entity.GuardControllerViewStateData
import ru.zenriria.devices.arming.entity.OpenAlertDialogFromErrorControllerOffline
import ru.zenriria.devices.arming.entity.OpenAlertDialogFromSendRequestOnConnectGuard
import ru.zenriria.devices.arming.entity.OpenAlertDialogFromTryToArmGuardController
import ru.zenriria.devices.arming.entity.OpenAlertDialogFromTryToDisarmGuardController
import ru.zenriria.devices.entity.Arming
import ru.zenriria.devices.entity.ArmingState
import ru.zenriria.devices.entity.Controller
import ru.zenriria.devices.entity.State
import ru.zenriria.devices.entity.Status
import ru.zenriria.devices.entity.devicesData.DeviceData
import ru.zenriria.devices.entity.devicesData.DeviceType
import ru.zenriria.devices.entity.events.EventUpdateCameras
import ru.zenriria.devices.interactors.IDevicesInteractor

class ArmingViewModel(
    private val interactor: IArmingInteractor,
    private val eventBus: RxEventBus,
    private val storage: Storage,
    private val userClickOnGuardInteractor: IUserClickOnGuardInteractor,
    private val viewStateConnectGuardOnPlaceInteractor: IViewStateConnectGuardOnPlaceInteractor,
    private val sendRequestOnConnectGuardInteractor: ISendRequestOnConnectGuardInteractor,
    private val selectControllerWithGuardOnPlaceInteractor: ISelectControllerWithGuardOnPlaceInteractor,
    private val tryToArmGuardOnPlaceInteractor: ITryToArmGuardOnPlaceInteractor,
    private val tryToDisarmGuardOnPlaceInteractor: ITryToDisarmGuardOnPlaceInteractor,
    private val devicesInteractor: IDevicesInteractor
) : ViewModel(), IArmingViewModel {

    companion object {
        private const val EMPTY_LIST_SIZE = 0
        /**
         * Passed to dropLast to remove the single trailing comma from the joined device names.
         */
        private const val LAST_ELEMENT = 1
        private const val PRIVATE_CAMERAS_SIZE_IN_PLACE = 1
    }

    /**
     * Nullable, so calls on it are skipped while no router is attached; set from outside after
     * construction.
     */
    var router: IArmingRouter? = null
    val disposables = CompositeDisposable()
    /**
     * Property initializers run top to bottom, so arming and isLastErrorShowed must be declared
     * before the observables below that read them, or those would capture null subjects.
     */
    private val arming = BehaviorSubject.create<Arming>()
    private val isLastErrorShowed = PublishSubject.create<Unit>()
    private val guardControllerViewStateData = guardControllerViewStateDataObservable()
    private val responsesErrors = responsesErrorsObservable()
    private val armingState = armingState()

    init {
        // Each of the three event types triggers a full reload through getArming, which adds a new
        // request subscription each time; the subscriber key is this class's simple name.
        disposables.add(eventBus.subscribe(ArmingViewModel::class.java.simpleName, EventUpdateCameras::class.java) {
            getArming()
        })
        disposables.add(eventBus.subscribe(ArmingViewModel::class.java.simpleName, EventUpdateControllers::class.java) {
            getArming()
        })
        disposables.add(eventBus.subscribe(ArmingViewModel::class.java.simpleName, EventUpdateArming::class.java) {
            getArming()
        })
    }

    /**
     * Each call builds a new LiveData over the shared cached stream; LATEST backpressure keeps
     * only the newest item if the observer falls behind.
     */
    override fun responseControllerArmingError(): LiveData<ErrorDataOnArmingFragment> =
        LiveDataReactiveStreams.fromPublisher(responsesErrors.toFlowable(BackpressureStrategy.LATEST))

    /**
     * cache() replays every past item to each new subscriber, so a re-subscribing LiveData ends on
     * the last item. For example, after ArmingError then lastErrorShowed, the replay ends with
     * NothingError and the old error is not shown again.
     */
    private fun responsesErrorsObservable(): Observable<ErrorDataOnArmingFragment> =
        Observable.merge(listOf(
            tryToArmGuardOnPlaceInteractor.actionsBad().map { ArmingError(it.errorMessage) },
            sendRequestOnConnectGuardInteractor.errors().map { ConnectGuardOnPlaceError(it.errorMessage) },
            isLastErrorShowed.map { NothingError },
            tryToArmGuardOnPlaceInteractor.errors().map { ArmingError(it.errorMessage) },
            tryToDisarmGuardOnPlaceInteractor.errors().map { ArmingError(it.errorMessage) }
        )).cache()

    override fun arming(): LiveData<Arming> =
        LiveDataReactiveStreams.fromPublisher(armingState.toFlowable(BackpressureStrategy.LATEST))

    override fun controllerGuard(): LiveData<GuardControllerViewStateData> =
        LiveDataReactiveStreams.fromPublisher(guardControllerViewStateData.toFlowable(BackpressureStrategy.LATEST))

    // Arming is reported as off when the selected place has no smart home controllers
    private fun armingState(): Observable<Arming> = Observable.combineLatest(
        arming,
        devicesInteractor.devicesList(),
        BiFunction<Arming, DeviceData, Arming> { arming, smartHomeDevices ->
            if (!isHaveSmartHomeDevicesForSelectedPlace(smartHomeDevices))
                Arming(false, false)
            else arming
        }
    )

    /**
     * Uses only the first device group whose placeId matches the selected place; no matching group
     * or an empty list gives false.
     */
    private fun isHaveSmartHomeDevicesForSelectedPlace(devices: DeviceData): Boolean =
        devices.data.firstOrNull { it.placeId == storage.selectedPlaceId }?.data?.isNotEmpty() ?: false

    /**
     * Runs on each emission of the selection interactor and looks the controller up in storage at
     * that moment, in the selected place's group by id. A missing group, a missing id or any other
     * selection result hides the guard control.
     */
    private fun guardControllerViewStateDataObservable(): Observable<GuardControllerViewStateData> =
        selectControllerWithGuardOnPlaceInteractor.execute().map { selectControllerData ->
            when (selectControllerData) {
                is SelectControllerWithGuardOnPlaceIdExist ->
                    storage.controllers.firstOrNull {
                        it.placeId == storage.selectedPlaceId
                    }?.data?.find {
                        it.id == selectControllerData.id
                    }?.let {
                        mapToGuardControllerViewStateData(it)
                    } ?: GuardControllerViewStateData(GuardControllerViewState.GONE, DoNothing)

                else ->
                    GuardControllerViewStateData(GuardControllerViewState.GONE, DoNothing)
            }
        }

    /**
     * Gives the view state plus the action to run on tap; only ARM, DISARM and an owner's
     * NOT_CONNECTED carry a dialog action, every other state does nothing on tap.
     */
    private fun mapToGuardControllerViewStateData(controller: Controller): GuardControllerViewStateData =
        when (controller.armingState) {
            ArmingState.NOT_SUPPORTED ->
                GuardControllerViewStateData(GuardControllerViewState.GONE, DoNothing)

            ArmingState.DEACTIVATED ->
                GuardControllerViewStateData(GuardControllerViewState.DEACTIVATED, DoNothing)

            ArmingState.MAINTENANCE ->
                GuardControllerViewStateData(GuardControllerViewState.MAINTENANCE, DoNothing)

            ArmingState.NOT_CONNECTED -> mapToNotConnectGuardControllerViewState()

            ArmingState.REQUEST_SENT ->
                GuardControllerViewStateData(GuardControllerViewState.ACTIVATION_IN_PROGRESS, DoNothing)

            ArmingState.ARM -> mapToArmGuardControllerViewState(controller)

            ArmingState.DISARM -> mapToDisarmGuardControllerViewState(controller)
        }

    /**
     * Only an owner of the selected place is offered the connection request; for anyone else the
     * control stays hidden.
     */
    private fun mapToNotConnectGuardControllerViewState(): GuardControllerViewStateData =
        if (storage.isOwnerInSelectedPlace())
            GuardControllerViewStateData(GuardControllerViewState.ACTIVATION_AVAILABLE, OpenAlertDialogFromSendRequestOnConnectGuard)
        else
            GuardControllerViewStateData(GuardControllerViewState.GONE, DoNothing)

    /**
     * An armed controller offers the disarm dialog, and its text is built with isArm = true. When
     * the controller is offline, the offline-error dialog is shown instead.
     */
    private fun mapToArmGuardControllerViewState(controller: Controller): GuardControllerViewStateData =
        GuardControllerViewStateData(
            GuardControllerViewState.ARMED,
            when (controller.status) {
                Status.OFFLINE -> OpenAlertDialogFromErrorControllerOffline
                else ->
                    getTextMessageForTryToArmGuardControllerAlert(controller, true).let {
                        OpenAlertDialogFromTryToDisarmGuardController(it)
                    }
            })

    /**
     * Mirror of the armed case: a disarmed controller offers the arm dialog, built with isArm =
     * false.
     */
    private fun mapToDisarmGuardControllerViewState(controller: Controller): GuardControllerViewStateData =
        GuardControllerViewStateData(
            GuardControllerViewState.DISARMED,
            when (controller.status) {
                Status.OFFLINE -> OpenAlertDialogFromErrorControllerOffline
                else ->
                    getTextMessageForTryToArmGuardControllerAlert(controller, false).let {
                        OpenAlertDialogFromTryToArmGuardController(it)
                    }
            })

    /**
     * Only devices that are ACTIVATED and are open or motion sensors are listed. Example: two such
     * sensors named A and B fold to " A, B," and then to " A, B". With none, the result is an
     * empty string.
     */
    private fun getListNamesOfDevicesForTryToArmGuardControllerAlert(controller: Controller): String =
        controller.devices.fold(String()) { acc, device ->
            val type = device.type
            val isDeviceActive = device.state == State.ACTIVATED
            val isDeviceCanBeBlockingByGuard = type == DeviceType.OPEN_SENSOR ||
                    type == DeviceType.MOTION_SENSOR
            if (isDeviceActive && isDeviceCanBeBlockingByGuard) acc + " " + App.instance.getString(device.typeDeviceName) + ","
            else acc
        }.run {
            // drop the trailing comma
            if (isNotEmpty()) dropLast(LAST_ELEMENT) else this
        }

    /**
     * isArm picks the message resource pair. An empty device list switches to the empty_devices
     * variant instead of appending names to the base message.
     */
    private fun getTextMessageForTryToArmGuardControllerAlert(controller: Controller, isArm: Boolean): String =
        getListNamesOfDevicesForTryToArmGuardControllerAlert(controller).let {
            val message = App.instance.getString(
                if (isArm) R.string.devices_arming_fragment_strings_private_security_message_disarmed
                else R.string.devices_arming_fragment_strings_private_security_message_armed
            )
            if (it.isNotBlank()) "$message $it"
            else App.instance.getString(
                if (isArm) R.string.devices_arming_fragment_strings_private_security_message_disarmed_empty_devices
                else R.string.devices_arming_fragment_strings_private_security_message_armed_empty_devices
            )
        }

    /**
     * A selected place id of 0 skips loading entirely.
     */
    override fun getArming() {
        if (storage.selectedPlaceId != 0) {
            // Pushes the stored arming value first, if any, so the screen has a state before the
            // network answer replaces it.
            storage.arming?.let(arming::onNext)
            disposables.add(interactor.getArming(storage.selectedPlaceId)
                .subscribe({
                    arming.onNext(it)
                    router?.armingLoaded()
                }, { t ->
                    router?.showError(t.message ?: t.localizedMessage ?: "Unknown error")
                }))
        }
    }

    override fun setArming(isOn: Boolean) {
        // Sends the new state for the selected place without the 0 check used by getArming. The
        // returned Arming goes into the subject and reaches the UI through armingState.
        disposables.add(interactor.setArming(storage.selectedPlaceId, isOn)
            .subscribe({ arming ->
                Logger.log(Logger.Tag.METRICS, "message" to if (isOn) "713" else "715")
                this.arming.onNext(arming)
            }, { t ->
                Logger.log(Logger.Tag.METRICS, "message" to if (isOn) "712" else "714")
                router?.showError(t.message ?: t.localizedMessage ?: "Unknown error")
            }))
    }

    override fun setDisarmToGuardController() {
        // The click methods below only forward to interactors and read no result; whatever outcome
        // reaches the UI arrives through the interactor streams subscribed above.
        userClickOnGuardInteractor.clickOnTryToDisarm()
    }

    override fun setArmToGuardController() {
        userClickOnGuardInteractor.clickOnTryToArm()
    }

    override fun setForceArmToGuardController() {
        userClickOnGuardInteractor.clickOnForceTryToArm()
    }

    override fun setSecondArmToGuardController() {
        userClickOnGuardInteractor.clickOnSecondTryToArm()
    }

    override fun clickOnSendRequestOnConnectGuard() {
        userClickOnGuardInteractor.clickOnSendRequestToConnectGuard()
    }

    override fun lastStateConnectGuardShowed() {
        // Tells the interactor that the connect-guard view state currently shown has been
        // displayed.
        viewStateConnectGuardOnPlaceInteractor.isLastStateShowed()
    }

    override fun updateToLastStateGuardController() {
        // Asks the selection interactor to re-emit, which re-runs the guard controller mapping
        // against the current storage.
        selectControllerWithGuardOnPlaceInteractor.requestLastState()
    }

    override fun lastErrorShowed() {
        // Emits into the merged error stream so that NothingError becomes its newest cached item.
        isLastErrorShowed.onNext(Unit)
    }

    /**
     * Unlike the other LiveData getters, this wraps the interactor's stream directly, with no
     * caching added here.
     */
    override fun viewStateConnectGuardOnPlace(): LiveData<ViewStateConnectGuardOnPlace> =
        LiveDataReactiveStreams.fromPublisher(
            viewStateConnectGuardOnPlaceInteractor.viewState().toFlowable(BackpressureStrategy.LATEST)
        )

    override fun onCleared() {
        // Disposes the event-bus and request subscriptions; LiveData-backed streams cancel their
        // own subscriptions when the observers go inactive.
        disposables.clear()
        super.onCleared()
    }
}
