/*
 * Relays taps on the guard control from the view to their handlers. Each of the five clickOn
 * methods pairs with the eventsOn stream of the same name, and every stream emits UserClickOnGuard
 * values.
 */
package ru.zenriria.devices.arming.domain

import io.reactivex.Observable
import ru.zenriria.devices.arming.domain.entity.UserClickOnGuard

interface IUserClickOnGuardInteractor {
    fun clickOnSendRequestToConnectGuard()
    fun clickOnTryToArm()
    fun clickOnForceTryToArm()
    fun clickOnSecondTryToArm()
    fun clickOnTryToDisarm()
    fun eventsOnClickOnSendRequestToConnectGuard(): Observable<UserClickOnGuard>
    fun eventsOnClickOnTryToArm(): Observable<UserClickOnGuard>
    fun eventsOnClickOnForceTryToArm(): Observable<UserClickOnGuard>
    fun eventsOnClickOnSecondTryToArm(): Observable<UserClickOnGuard>
    fun eventsOnClickOnTryToDisarm(): Observable<UserClickOnGuard>
}
