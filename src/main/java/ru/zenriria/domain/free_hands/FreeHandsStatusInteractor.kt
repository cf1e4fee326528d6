package ru.zenriria.domain.free_hands

import io.reactivex.Observable
import ru.zenriria.repo.free_hands.mappers.IMapperFreeHandsResponse
import ru.zenriria.repo.free_hands.status.FreeHandsStatusResponse
import ru.zenriria.repo.free_hands.status.GetStatusFailAction
import ru.zenriria.repo.http.ApiResponse

/**
 * Asks the server for the free-hands status of every place; all subscribers share the one answer
 * stream, and the latest answer is replayed to a new subscriber.
 */
class FreeHandsStatusInteractor(
    private val interactor: ru.zenriria.repo.free_hands.status.IFreeHandsStatusInteractor,
    mapper: IMapperFreeHandsResponse<ApiResponse, FreeHandsStatusResponse>
) : IFreeHandsStatusInteractor {

    private val actions: Observable<FreeHandsStatusResponse> = interactor.getFreeHandsStatusObservable()
        .map { mapper.map(it) }
        .replay(1)
        .autoConnect()

    override fun execute() = interactor.execute { }

    override fun actions(): Observable<FreeHandsStatusResponse> = actions

    override fun errors(): Observable<FreeHandsStatusResponse> = actions.filter { it is GetStatusFailAction }
}
