/*
 * Fetches the private camera model list for a place and maps the ApiResponse into a
 * PrivateCameraModelListResponse. PrivateCameraModelListSuccessAction and
 * PrivateCameraModelListFailAction are both subclasses of that type.
 */
package ru.zenriria.devices.addMastersFeature.repo.interactors

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import ru.zenriria.devices.addMastersFeature.repo.IAddMasterForPrivateCameraApi
import ru.zenriria.devices.addMastersFeature.repo.entity.PrivateCameraModelListResponse
import ru.zenriria.devices.addMastersFeature.repo.interactors.interfaces.IGetPrivateCameraModelListInteractor
import ru.zenriria.repo.common.IMapperJsonResponse
import ru.zenriria.repo.http.ApiResponse

class GetPrivateCameraModelListInteractor(
    private val api: IAddMasterForPrivateCameraApi,
    private val mapper: IMapperJsonResponse<ApiResponse, PrivateCameraModelListResponse>
) : IGetPrivateCameraModelListInteractor {

    override fun execute(placeId: Int): Observable<PrivateCameraModelListResponse> {
        // subscribeOn runs the request on io, and observeOn moves mapping and downstream delivery
        // to computation. A request error becomes a single ApiResponse with the
        // PrivateCameraModelListFailAction code, and the stream then completes.
        return api.getPrivateCameraModelList(placeId)
            .onErrorReturnItem(ApiResponse(PrivateCameraModelListResponse.Code.PrivateCameraModelListFailAction.code))
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.computation())
            .map { mapper.map(it) }
    }
}
