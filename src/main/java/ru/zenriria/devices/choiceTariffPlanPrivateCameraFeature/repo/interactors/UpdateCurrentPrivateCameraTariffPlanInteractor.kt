/*
 * Sends a chosen TariffPlanPrivateCamera as the new plan for a camera and maps the reply to
 * CurrentTariffPlanPrivateCameraResponse. This is the same type the current-plan fetch returns, so
 * one mapper type serves both.
 */
package ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.repo.interactors

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

import ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.repo.IChoiceTariffPlanPrivateCameraApi
import ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.repo.entity.CurrentTariffPlanPrivateCameraResponse
import ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.repo.entity.CurrentTariffPlanPrivateCameraResponse.Code.CurrentTariffPlanPrivateCameraErrorAction
import ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.repo.entity.TariffPlanPrivateCamera
import ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.repo.interactors.interfaces.IUpdateCurrentPrivateCameraTariffPlanInteractor
import ru.zenriria.repo.common.IMapperJsonResponse
import ru.zenriria.repo.http.ApiResponse

class UpdateCurrentPrivateCameraTariffPlanInteractor(
    private val api: IChoiceTariffPlanPrivateCameraApi,
    private val mapper: IMapperJsonResponse<ApiResponse, CurrentTariffPlanPrivateCameraResponse>
) : IUpdateCurrentPrivateCameraTariffPlanInteractor {

    /**
     * A failed request is replaced by an ApiResponse holding only the current-plan error-action
     * code, so an update failure reaches the mapper the same way a failed fetch does. Nothing is
     * sent until something subscribes; the request then runs on io, and the mapped result arrives
     * on computation.
     */
    override fun update(placeId: Int, cameraId: Int, tariffPlan: TariffPlanPrivateCamera): Observable<CurrentTariffPlanPrivateCameraResponse> =
        api.setСurrentPrivateCameraTariffPlan(placeId, cameraId, tariffPlan)
            .onErrorReturnItem(ApiResponse(code = CurrentTariffPlanPrivateCameraErrorAction.code))
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.computation())
            .map { mapper.map(it) }

}
