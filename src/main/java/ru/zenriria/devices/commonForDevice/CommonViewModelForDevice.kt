/*
 * Base view model for device screens that exposes Rx subjects to the view as LiveData and forwards
 * device actions to the events-parameters interactor. Subclasses push the selected common
 * parameter into commonEventParametersForSource and call the protected generic helpers with a
 * Device, Controller or MyCamera. Each helper picks the source type from the runtime type of that
 * value. Errors from this model and from both interactors are merged once in init and held back by
 * the visibility flag that the view reports.
 */
package ru.zenriria.devices.commonForDevice

import androidx.lifecycle.LiveData
import androidx.lifecycle.LiveDataReactiveStreams
import androidx.lifecycle.ViewModel

import io.reactivex.BackpressureStrategy
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

import ru.dorvolio.intercom.core.storage.Storage
import ru.zenriria.devices.entity.Controller
import ru.zenriria.devices.entity.MyCamera
import ru.zenriria.devices.entity.devicesData.Device
import ru.zenriria.devices.entity.devicesData.DeviceType
import ru.zenriria.devices.interactors.IDevicesInteractor
import ru.zenriria.eventsParameters.IEventsParametersInteractor
import ru.zenriria.eventsParameters.entity.EventsParameters
import ru.zenriria.eventsParameters.entity.EventsParametersSourceType

abstract class CommonViewModelForDevice(private val storage: Storage, private val eventsParametersInteractor: IEventsParametersInteractor, private val devicesInteractor: IDevicesInteractor):
        ViewModel(), ICommonViewModelForDevice {

    companion object {
        /**
         * Used as the source id whenever a device's id is null, so interactor calls and navigation
         * still go out, with id -1.
         */
        private const val BAD_VALUE = -1
    }

    /**
     * Only the second element is read here, by the updateCommonEventParameter overloads, which do
     * nothing until a pair is pushed or while its parameter is null.
     */
    protected val commonEventParametersForSource = BehaviorSubject.create<Pair<String, EventsParameters?>>()

    /**
     * Being a PublishSubject, it drops a pair emitted while no LiveData from
     * transitionToEventsParametersScreenForSelectedSource is active.
     */
    protected val goToEventsParametersForSelectedSourceScreen = PublishSubject.create<Pair<EventsParametersSourceType, Int>>()

    val showError = PublishSubject.create<String>()
    /**
     * Publish subject with no initial value; showErrorObservable adds startWith(false) so errors
     * pass before the view first reports.
     */
    protected val isErrorAlreadyShow = PublishSubject.create<Boolean>()
    private val showErrorObservable: Observable<String>

    /**
     * Built once so every showError() LiveData wraps the same chain; it reads the subjects
     * declared above, which are already initialised by this point.
     */
    init {
        showErrorObservable = showErrorObservable()
    }

    /**
     * Reads ownership once per call and emits that single negated value; a later change of the
     * selected place is not reflected in an existing LiveData.
     */
    override fun isGuest(): LiveData<Boolean> {
        return LiveDataReactiveStreams.fromPublisher(
                Observable.just(!storage.isOwnerInSelectedPlace())
                        .toFlowable(BackpressureStrategy.LATEST))
    }

    /**
     * While the last reported value is true, arriving errors are discarded rather than queued, so
     * they are not shown after the flag returns to false.
     */
    override fun updateErrorVisibilityStatus(isErrorVisibleNow: Boolean) {
        isErrorAlreadyShow.onNext(isErrorVisibleNow)
    }

    override fun showError(): LiveData<String> = LiveDataReactiveStreams.fromPublisher(
        showErrorObservable.toFlowable(BackpressureStrategy.LATEST)
    )

    override fun transitionToEventsParametersScreenForSelectedSource(): LiveData<Pair<EventsParametersSourceType, Int>> = LiveDataReactiveStreams.fromPublisher(
            goToEventsParametersForSelectedSourceScreen.toFlowable(BackpressureStrategy.LATEST)
    )

    /**
     * An argument of any other type matches no branch and nothing is sent. A Controller with a
     * null id, for example, calls updateEventsParametersOfAPI with the CONTROLLER source type and
     * -1.
     */
    protected fun <T> updateEventsParameters(device: T) {
        when (device) {
            is Device -> eventsParametersInteractor.updateEventsParametersOfAPI(EventsParametersSourceType.typeOfDevice(device.type), device.id ?: BAD_VALUE)
            is Controller -> eventsParametersInteractor.updateEventsParametersOfAPI(EventsParametersSourceType.typeOfDevice(DeviceType.CONTROLLER), device.id ?: BAD_VALUE)
            is MyCamera -> eventsParametersInteractor.updateEventsParametersOfAPI(EventsParametersSourceType.typeOfDevice(DeviceType.CAMERA), device.id ?: BAD_VALUE)
        }
    }

    /**
     * Same type dispatch as updateEventsParameters, but it only emits the (source type, id) pair
     * for navigation and does not call the interactor.
     */
    protected fun <T> getEventsParametersForSelectedSourceScreen(device: T) {
        when (device) {
            is Device -> goToEventsParametersForSelectedSourceScreen.onNext(Pair(EventsParametersSourceType.typeOfDevice(device.type), device.id ?: BAD_VALUE))
            is Controller -> goToEventsParametersForSelectedSourceScreen.onNext(Pair(EventsParametersSourceType.typeOfDevice(DeviceType.CONTROLLER), device.id ?: BAD_VALUE))
            is MyCamera -> goToEventsParametersForSelectedSourceScreen.onNext(Pair(EventsParametersSourceType.typeOfDevice(DeviceType.CAMERA), device.id ?: BAD_VALUE))
        }
    }

    /**
     * Smart casts pick the matching private overload; other types are ignored.
     */
    protected fun <T> updateCommonEventParameterForDevice(isTurnOn: Boolean, device: T) {
        when (device) {
            is Device -> updateCommonEventParameter(isTurnOn, device)
            is Controller -> updateCommonEventParameter(isTurnOn, device)
            is MyCamera -> updateCommonEventParameter(isTurnOn, device)
        }
    }

    // Errors are passed on only while no error is currently shown
    private fun showErrorObservable() = Observable.merge(showError, eventsParametersInteractor.errors(), devicesInteractor.errors())
            .withLatestFrom(isErrorAlreadyShow.startWith(false), BiFunction { errorText: String, status: Boolean -> Pair(errorText, status) })
            .filter { (_, status) -> !status }
            .map { (errorText, _)  -> errorText }

    /**
     * isTurnOn is passed for both trailing flags, and the stored parameter is sent as a
     * one-element list.
     */
    private fun updateCommonEventParameter(isTurnOn: Boolean, device: Device) {
        commonEventParametersForSource.value?.second?.let { parameter ->
            eventsParametersInteractor.updateEventsParametersForSource(EventsParametersSourceType.typeOfDevice(device.type), device.id ?: BAD_VALUE, listOf(parameter), isTurnOn, isTurnOn)
        }
    }

    private fun updateCommonEventParameter(isTurnOn: Boolean, device: Controller) {
        commonEventParametersForSource.value?.second?.let { parameter ->
            eventsParametersInteractor.updateEventsParametersForSource(EventsParametersSourceType.typeOfDevice(DeviceType.CONTROLLER), device.id ?: BAD_VALUE, listOf(parameter), isTurnOn, isTurnOn)
        }
    }

    private fun updateCommonEventParameter(isTurnOn: Boolean, device: MyCamera) {
        commonEventParametersForSource.value?.second?.let { parameter ->
            eventsParametersInteractor.updateEventsParametersForSource(EventsParametersSourceType.typeOfDevice(DeviceType.CAMERA), device.id ?: BAD_VALUE, listOf(parameter), isTurnOn, isTurnOn)
        }
    }
}
