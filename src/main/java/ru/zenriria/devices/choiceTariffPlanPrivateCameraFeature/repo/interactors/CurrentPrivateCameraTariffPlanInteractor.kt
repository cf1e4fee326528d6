/*
 * Fetches the current tariff plan of one camera at a place and turns the raw ApiResponse into a
 * CurrentTariffPlanPrivateCameraResponse. A failed request is swapped for an ApiResponse that
 * carries only the error-action code, so the mapper handles it like any other reply.
 */
package ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.repo.interactors

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

import ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.repo.IChoiceTariffPlanPrivateCameraApi
import ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.repo.entity.CurrentTariffPlanPrivateCameraResponse
import ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.repo.entity.CurrentTariffPlanPrivateCameraResponse.Code.CurrentTariffPlanPrivateCameraErrorAction
import ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.repo.interactors.interfaces.ICurrentPrivateCameraTariffPlanInteractor
import ru.zenriria.repo.common.IMapperJsonResponse
import ru.zenriria.repo.http.ApiResponse

class CurrentPrivateCameraTariffPlanInteractor(private val api: IChoiceTariffPlanPrivateCameraApi,
                                               private val mapper: IMapperJsonResponse<ApiResponse, CurrentTariffPlanPrivateCameraResponse>
) : ICurrentPrivateCameraTariffPlanInteractor {

    override fun execute(placeId: Int, cameraId: Int): Observable<CurrentTariffPlanPrivateCameraResponse> {

        // Subscription, and so the request, runs on the io scheduler, while mapping runs on
        // computation. Subscribers must switch threads themselves if they need another one.
        return  api.getСurrentPrivateCameraTariffPlan(placeId, cameraId)
            .onErrorReturnItem(ApiResponse(code = CurrentTariffPlanPrivateCameraErrorAction.code))
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.computation())
            .map { mapper.map(it) }
    }
}
