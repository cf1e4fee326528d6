/*
 * Loads the tariff plans offered for a camera model at a place and maps the raw ApiResponse into a
 * GetTariffPlansPrivateCameraRepoResponse. It uses the same chain as the current-plan fetch: a
 * failure becomes an error code, the request runs on io and mapping runs on computation.
 */
package ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.repo.interactors

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

import ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.repo.IChoiceTariffPlanPrivateCameraApi
import ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.repo.entity.GetTariffPlansPrivateCameraRepoResponse
import ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.repo.entity.GetTariffPlansPrivateCameraRepoResponse.Code.GetTariffPlansPrivateCameraErrorAction
import ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.repo.interactors.interfaces.ITariffPlansPrivateCameraInteractor
import ru.zenriria.repo.common.IMapperJsonResponse
import ru.zenriria.repo.http.ApiResponse

class TariffPlansPrivateCameraInteractor(
    private val api: IChoiceTariffPlanPrivateCameraApi,
    private val mapper: IMapperJsonResponse<ApiResponse, GetTariffPlansPrivateCameraRepoResponse>
) : ITariffPlansPrivateCameraInteractor {

    override fun execute(placeId: Int, modelId: Int): Observable<GetTariffPlansPrivateCameraRepoResponse> {

        // Because onErrorReturnItem comes right after the API call, a failed request never reaches
        // subscribers as onError. Only an exception thrown by mapper.map can.
        return  api.getPrivateCameraTariffPlans(placeId, modelId)
            .onErrorReturnItem(ApiResponse(code = GetTariffPlansPrivateCameraErrorAction.code))
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.computation())
            .map { mapper.map(it) }
    }
}
