/*
 * Sends an add-camera request for a place through the IAddMasterForPrivateCameraApiLongTimeout
 * client. The injected mapper then turns the raw ApiResponse into an AddPrivateCameraResponse. Any
 * request error is replaced by an ApiResponse carrying the AddPrivateCameraFailAction code, so
 * callers get a mapped item instead of onError.
 */
package ru.zenriria.devices.addMastersFeature.repo.interactors

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import ru.zenriria.devices.addMastersFeature.repo.IAddMasterForPrivateCameraApiLongTimeout
import ru.zenriria.devices.addMastersFeature.repo.entity.AddPrivateCameraData
import ru.zenriria.devices.addMastersFeature.repo.entity.AddPrivateCameraResponse
import ru.zenriria.devices.addMastersFeature.repo.interactors.interfaces.IAddPrivateCameraInteractor
import ru.zenriria.repo.common.IMapperJsonResponse
import ru.zenriria.repo.http.ApiResponse

class AddPrivateCameraInteractor(
    private val api: IAddMasterForPrivateCameraApiLongTimeout,
    private val mapper: IMapperJsonResponse<ApiResponse, AddPrivateCameraResponse>
) : IAddPrivateCameraInteractor {

    override fun execute(placeId: Int, data: AddPrivateCameraData): Observable<AddPrivateCameraResponse> {
        // The request is subscribed on the io scheduler, while mapping and delivery to subscribers
        // run on computation. Because map comes after onErrorReturnItem, an exception thrown by
        // mapper.map itself still reaches subscribers as onError.
        return api.addCamera(placeId, data)
            .onErrorReturnItem(ApiResponse(AddPrivateCameraResponse.Code.AddPrivateCameraFailAction.code))
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.computation())
            .map { mapper.map(it) }
    }
}
