/*
 * Sends an arming command for one controller at a place and emits the result as an
 * ArmGuardOnPlaceResponse. A failed API call is replaced by an ApiResponse that carries the arm
 * error-action code, so subscribers get a mapped error result instead of onError. The request is
 * subscribed on the io scheduler, and mapping runs on computation.
 */
package ru.zenriria.devices.arming.data.interactors

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

import ru.zenriria.devices.arming.data.IUpdateGuardOnPlaceApi
import ru.zenriria.devices.arming.data.entity.ArmGuardOnPlaceResponse
import ru.zenriria.devices.entity.Action
import ru.zenriria.devices.entity.ActionBody
import ru.zenriria.devices.entity.ActionDataArming
import ru.zenriria.repo.common.IMapperJsonResponse
import ru.zenriria.repo.http.ApiResponse

class ArmGuardOnPlaceInteractor(
    private val api: IUpdateGuardOnPlaceApi,
    private val mapper: IMapperJsonResponse<ApiResponse, ArmGuardOnPlaceResponse>
) : IArmGuardOnPlaceInteractor {
    /**
     * The force flag travels inside ActionDataArming in the request body. onErrorReturnItem sits
     * before map, so only API failures are replaced, and an exception thrown by the mapper still
     * reaches onError.
     */
    override fun execute(placeId: Int, controllerId: Int, force: Boolean): Observable<ArmGuardOnPlaceResponse> =
        api.updateGuardOnPlace(
            placeId,
            controllerId,
            ActionBody(Action.CONTROLLER_ARMING, ActionDataArming(force))
        )
            .onErrorReturnItem(ApiResponse(ArmGuardOnPlaceResponse.Code.ArmGuardOnPlaceResponseErrorAction.code))
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.computation())
            .map { mapper.map(it) }
}
