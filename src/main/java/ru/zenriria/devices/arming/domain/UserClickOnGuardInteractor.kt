/*
 * Collects guard-related button clicks into a single event stream and hands out filtered views of
 * it, one per click kind. Each click method pushes its enum constant into the shared subject. Each
 * events method returns a filter that passes only its matching constant. Consumers such as the
 * disarm interactor subscribe to their event stream and react per click.
 */
package ru.zenriria.devices.arming.domain

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import ru.zenriria.devices.arming.domain.entity.UserClickOnGuard

class UserClickOnGuardInteractor : IUserClickOnGuardInteractor {

    /**
     * A PublishSubject does not replay. Subscribers see only clicks emitted after they subscribe,
     * and clicks made while nobody is subscribed are lost.
     */
    private val userClick = PublishSubject.create<UserClickOnGuard>()

    /**
     * onNext delivers the click synchronously, on the caller's thread, to every current subscriber
     * of any events stream.
     */
    override fun clickOnSendRequestToConnectGuard() {
        userClick.onNext(UserClickOnGuard.CLICK_ON_SEND_REQUEST_TO_CONNECT_GUARD)
    }

    override fun clickOnTryToArm() {
        userClick.onNext(UserClickOnGuard.CLICK_ON_TRY_TO_ARM)
    }

    override fun clickOnForceTryToArm() {
        userClick.onNext(UserClickOnGuard.CLICK_ON_FORCE_TRY_TO_ARM)
    }

    override fun clickOnSecondTryToArm() {
        userClick.onNext(UserClickOnGuard.CLICK_ON_SECOND_TRY_TO_ARM)
    }

    override fun clickOnTryToDisarm() {
        userClick.onNext(UserClickOnGuard.CLICK_ON_TRY_TO_DISARM)
    }

    /**
     * Every call returns a new filtered Observable over the same subject. Each subscription to it
     * receives every later click of this kind.
     */
    override fun eventsOnClickOnSendRequestToConnectGuard(): Observable<UserClickOnGuard> = userClick.filter {
        it == UserClickOnGuard.CLICK_ON_SEND_REQUEST_TO_CONNECT_GUARD
    }

    override fun eventsOnClickOnTryToArm(): Observable<UserClickOnGuard> = userClick.filter {
        it == UserClickOnGuard.CLICK_ON_TRY_TO_ARM
    }

    override fun eventsOnClickOnForceTryToArm(): Observable<UserClickOnGuard> = userClick.filter {
        it == UserClickOnGuard.CLICK_ON_FORCE_TRY_TO_ARM
    }

    override fun eventsOnClickOnSecondTryToArm(): Observable<UserClickOnGuard> = userClick.filter {
        it == UserClickOnGuard.CLICK_ON_SECOND_TRY_TO_ARM
    }

    /**
     * Feeds the disarm flow. Each disarm click reaches it only if it was subscribed before the
     * click.
     */
    override fun eventsOnClickOnTryToDisarm(): Observable<UserClickOnGuard> = userClick.filter {
        it == UserClickOnGuard.CLICK_ON_TRY_TO_DISARM
    }

}
