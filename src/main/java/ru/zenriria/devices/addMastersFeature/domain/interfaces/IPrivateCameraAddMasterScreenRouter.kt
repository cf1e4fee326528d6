/*
 * The master's routing streams: the screen to show, errors for alerts and metrics data, which the
 * activity and its view model subscribe to.
 */
package ru.zenriria.devices.addMastersFeature.domain.interfaces

import io.reactivex.Observable
import ru.zenriria.devices.addMastersFeature.domain.entity.ErrorData
import ru.zenriria.devices.addMastersFeature.domain.entity.MetricsAddMastersData
import ru.zenriria.devices.addMastersFeature.domain.entity.PrivateCameraAddMasterScreen

interface IPrivateCameraAddMasterScreenRouter {
    fun currentScreen(): Observable<PrivateCameraAddMasterScreen>
    fun errors(): Observable<ErrorData>
    fun metrics(): Observable<MetricsAddMastersData>
}
