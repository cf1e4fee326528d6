/*
 * Collects the feature's user actions into one stream of event values and gives out a filtered
 * view for each kind. A caller pushes an event through one of the five trigger methods into a
 * single PublishSubject. Each of the five getter methods returns a filter that passes only its
 * matching value. The subject keeps no history, so a subscriber sees only events pushed after it
 * subscribes, and consumers must subscribe before the triggers fire.
 */
package ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.domain

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

import ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.domain.entity.ChoiceTariffPlanPrivateCameraUserInputEvent
import ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.domain.entity.ChoiceTariffPlanPrivateCameraUserInputEvent.*
import ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.domain.interfaces.IChoiceTariffPlanPrivateCameraUserInputInteractor

class ChoiceTariffPlanPrivateCameraUserInputInteractor : IChoiceTariffPlanPrivateCameraUserInputInteractor {
    /**
     * Shared hub for every trigger method; it emits only to current subscribers and replays
     * nothing to late ones.
     */
    private val events = PublishSubject.create<ChoiceTariffPlanPrivateCameraUserInputEvent>()
    /**
     * Each filtered stream is built once, so its getter returns the same instance on every call,
     * and every subscription to it adds its own subscription to the subject.
     */
    private val clickContinueEventsInAddMasterObservable = events.filter { it == CLICK_ON_CONTINUE_BUTTON_IN_ADD_MASTER }
    private val clickConfirmEventsInAddMasterObservable = events.filter { it == CLICK_ON_CONFIRM_BUTTON_IN_ADD_MASTER }
    private val clickConfirmEventsInCameraSettingsObservable = events.filter { it == CLICK_ON_CONFIRM_BUTTON_IN_CAMERA_SETTINGS }
    private val clickEventsOnCurrentTariffPlanObservable = events.filter { it == CLICK_ON_CURRENT_TARIFF_PLAN }
    private val onStartOnChoiceTariffPlanScreen = events.filter { it == ON_START_ON_CHOICE_TARIFF_PLAN_SCREEN }

    override fun clickContinueInAddMaster() {
        events.onNext(CLICK_ON_CONTINUE_BUTTON_IN_ADD_MASTER)
    }

    override fun clickConfirmInAddMaster() {
        events.onNext(CLICK_ON_CONFIRM_BUTTON_IN_ADD_MASTER)
    }

    override fun clickConfirmInCameraSettings() {
        events.onNext(CLICK_ON_CONFIRM_BUTTON_IN_CAMERA_SETTINGS)
    }

    override fun clickOnCurrentTariffPlan() {
        events.onNext(CLICK_ON_CURRENT_TARIFF_PLAN)
    }

    /**
     * If nothing is subscribed to the start stream yet when this is called, the event is lost.
     */
    override fun onStartOnChoiceTariffPlanScreen() {
        events.onNext(ON_START_ON_CHOICE_TARIFF_PLAN_SCREEN)
    }

    override fun clickContinueEventsInAddMaster(): Observable<ChoiceTariffPlanPrivateCameraUserInputEvent> {
        return clickContinueEventsInAddMasterObservable
    }

    override fun clickConfirmEventsInAddMaster(): Observable<ChoiceTariffPlanPrivateCameraUserInputEvent> {
        return clickConfirmEventsInAddMasterObservable
    }

    override fun clickConfirmEventsInCameraSettings(): Observable<ChoiceTariffPlanPrivateCameraUserInputEvent> {
        return clickConfirmEventsInCameraSettingsObservable
    }

    override fun clickEventsOnCurrentTariffPlan(): Observable<ChoiceTariffPlanPrivateCameraUserInputEvent> {
        return clickEventsOnCurrentTariffPlanObservable
    }

    override fun onStartEventsOnChoiceTariffPlanScreen(): Observable<ChoiceTariffPlanPrivateCameraUserInputEvent> {
        return onStartOnChoiceTariffPlanScreen
    }
}
