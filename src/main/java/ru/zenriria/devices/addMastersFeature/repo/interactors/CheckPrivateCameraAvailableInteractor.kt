/*
 * Asks the API whether a private camera can be added to a place, given an activation code and a
 * camera model id. The ApiResponse is mapped into a PrivateCameraAvailableRepoResponse.
 */
package ru.zenriria.devices.addMastersFeature.repo.interactors

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import ru.zenriria.devices.addMastersFeature.repo.IAddMasterForPrivateCameraApi
import ru.zenriria.devices.addMastersFeature.repo.entity.PrivateCameraAvailableRepoResponse
import ru.zenriria.devices.addMastersFeature.repo.interactors.interfaces.ICheckPrivateCameraAvailableInteractor
import ru.zenriria.repo.common.IMapperJsonResponse
import ru.zenriria.repo.http.ApiResponse

class CheckPrivateCameraAvailableInteractor(
    private val api: IAddMasterForPrivateCameraApi,
    private val mapper: IMapperJsonResponse<ApiResponse, PrivateCameraAvailableRepoResponse>
) : ICheckPrivateCameraAvailableInteractor {

    override fun execute(placeId: Int, activationCode: String, cameraModelId: Long): Observable<PrivateCameraAvailableRepoResponse> {
        // onErrorReturnItem sits before map, so a failed request still reaches the mapper, as an
        // ApiResponse with the PrivateCameraAvailableFailAction code. The stream then completes
        // after that one item. Work is subscribed on io, and mapping runs on computation.
        return api.getPrivateCameraAvailability(placeId, activationCode, cameraModelId)
            .onErrorReturnItem(ApiResponse(PrivateCameraAvailableRepoResponse.Code.PrivateCameraAvailableFailAction.code))
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.computation())
            .map { mapper.map(it) }
    }
}
