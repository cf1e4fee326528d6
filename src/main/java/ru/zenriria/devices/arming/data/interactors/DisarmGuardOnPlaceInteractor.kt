/*
 * Sends a disarm command for one controller at a place and emits a DisarmGuardOnPlaceResponse. The
 * request body holds only the action, with no data. An API failure is swapped for an ApiResponse
 * with the disarm error-action code, so the stream yields a mapped error rather than terminating
 * with onError.
 */
package ru.zenriria.devices.arming.data.interactors

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

import ru.zenriria.devices.arming.data.IUpdateGuardOnPlaceApi
import ru.zenriria.devices.arming.data.entity.DisarmGuardOnPlaceResponse
import ru.zenriria.devices.entity.Action
import ru.zenriria.devices.entity.ActionBody
import ru.zenriria.repo.common.IMapperJsonResponse
import ru.zenriria.repo.http.ApiResponse

class DisarmGuardOnPlaceInteractor(
    private val api: IUpdateGuardOnPlaceApi,
    private val mapper: IMapperJsonResponse<ApiResponse, DisarmGuardOnPlaceResponse>
) : IDisarmGuardOnPlaceInteractor {
    /**
     * The request runs on the io scheduler and mapping on computation. Only upstream API errors
     * are replaced, and failures inside the mapper still propagate as onError.
     */
    override fun execute(placeId: Int, controllerId: Int): Observable<DisarmGuardOnPlaceResponse> =
        api.updateGuardOnPlace(placeId, controllerId, ActionBody(Action.CONTROLLER_DISARMING))
            .onErrorReturnItem(ApiResponse(DisarmGuardOnPlaceResponse.Code.DisarmGuardOnPlaceResponseErrorAction.code))
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.computation())
            .map { mapper.map(it) }
}
