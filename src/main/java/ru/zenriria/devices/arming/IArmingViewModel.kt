/*
 * Contract for a view model that exposes arming, guard-controller state, connect-guard state and
 * errors as LiveData. Its commands load or toggle arming, send disarm, force-arm, second-arm or
 * arm requests to the guard controller, mark the last error or connect state as shown, and request
 * a guard connection.
 */
package ru.zenriria.devices.arming

import androidx.lifecycle.LiveData
import ru.zenriria.devices.arming.domain.entity.ErrorDataOnArmingFragment
import ru.zenriria.devices.arming.domain.entity.ViewStateConnectGuardOnPlace
import ru.zenriria.devices.arming.entity.GuardControllerViewStateData
import ru.zenriria.devices.entity.Arming

interface IArmingViewModel {
    fun arming(): LiveData<Arming>
    fun responseControllerArmingError(): LiveData<ErrorDataOnArmingFragment>
    fun controllerGuard(): LiveData<GuardControllerViewStateData>
    fun viewStateConnectGuardOnPlace(): LiveData<ViewStateConnectGuardOnPlace>
    fun getArming()
    fun setArming(isOn: Boolean)

    fun setDisarmToGuardController()
    fun setForceArmToGuardController()
    fun setSecondArmToGuardController()
    fun setArmToGuardController()

    fun lastErrorShowed()
    fun lastStateConnectGuardShowed()

    fun clickOnSendRequestOnConnectGuard()
    fun updateToLastStateGuardController()
}
