/*
 * viewState streams the connect guarding screen state; isLastStateShowed is the view's call once
 * it has shown one.
 */
package ru.zenriria.devices.arming.domain

import io.reactivex.Observable
import ru.zenriria.devices.arming.domain.entity.ViewStateConnectGuardOnPlace

interface IViewStateConnectGuardOnPlaceInteractor {
    fun isLastStateShowed()
    fun viewState(): Observable<ViewStateConnectGuardOnPlace>
}
