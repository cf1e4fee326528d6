/*
 * Asks the server to connect guarding for one controller at a place and emits a
 * ConnectGuardOnPlaceResponse. The request body holds only the action, with no extra data. An API
 * failure becomes an ApiResponse with the connect error-action code, which the mapper then turns
 * into a result.
 */
package ru.zenriria.devices.arming.data.interactors

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

import ru.zenriria.devices.arming.data.IUpdateGuardOnPlaceApi
import ru.zenriria.devices.arming.data.entity.ConnectGuardOnPlaceResponse
import ru.zenriria.devices.entity.Action
import ru.zenriria.devices.entity.ActionBody
import ru.zenriria.repo.common.IMapperJsonResponse
import ru.zenriria.repo.http.ApiResponse

class ConnectGuardOnPlaceInteractor(
    private val api: IUpdateGuardOnPlaceApi,
    private val mapper: IMapperJsonResponse<ApiResponse, ConnectGuardOnPlaceResponse>
) : IConnectGuardOnPlaceInteractor {
    /**
     * The request runs on the io scheduler and mapping runs on computation after observeOn. Errors
     * thrown inside map are not covered by onErrorReturnItem, because it sits upstream.
     */
    override fun execute(placeId: Int, controllerId: Int): Observable<ConnectGuardOnPlaceResponse> =
        api.updateGuardOnPlace(placeId, controllerId, ActionBody(Action.CONTROLLER_CONNECT_GUARDING))
            .onErrorReturnItem(ApiResponse(ConnectGuardOnPlaceResponse.Code.ConnectGuardOnPlaceErrorAction.code))
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.computation())
            .map { mapper.map(it) }
}
