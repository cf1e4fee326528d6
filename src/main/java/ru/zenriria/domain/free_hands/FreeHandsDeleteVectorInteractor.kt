/*
 * Deletes a place's face vector. execute pushes the place id; the pipeline finds that place's last
 * profile in the shared profiles list, calls the server, and maps the answer. On success it
 * removes that profile from the list.
 */
package ru.zenriria.domain.free_hands

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import ru.zenriria.repo.free_hands.delete_vector.DeleteVectorSuccessAction
import ru.zenriria.repo.free_hands.delete_vector.FreeHandsDataNotFoundAction
import ru.zenriria.repo.free_hands.delete_vector.FreeHandsDeleteVectorResponse
import ru.zenriria.repo.free_hands.entity.FreeHandsProfile
import ru.zenriria.repo.free_hands.mappers.IMapperFreeHandsResponse
import ru.zenriria.repo.http.ApiResponse

/**
 * Deletes the vector added for the given place; a place with no vector in [profiles] gives
 * FreeHandsDataNotFoundAction without a request.
 */
class FreeHandsDeleteVectorInteractor(
    interactor: ru.zenriria.repo.free_hands.delete_vector.IFreeHandsDeleteVectorInteractor,
    mapper: IMapperFreeHandsResponse<ApiResponse, FreeHandsDeleteVectorResponse>,
    private val profiles: BehaviorSubject<List<FreeHandsProfile>>
) : IFreeHandsDeleteVectorInteractor {

    /**
     * Ids pushed while nobody subscribes to actions are dropped.
     */
    private val requests = PublishSubject.create<Int>()

    private val actions: Observable<FreeHandsDeleteVectorResponse> = requests
        .switchMap { placeId ->
            val profile = profiles.value.orEmpty().lastOrNull { it.placeId == placeId }
            // profiles is read once per request and the last profile matching the place is taken.
            // With no match, FreeHandsDataNotFoundAction is emitted at once and no request is
            // made.
            if (profile == null) {
                Observable.just<FreeHandsDeleteVectorResponse>(FreeHandsDataNotFoundAction)
            } else {
                interactor.execute(placeId.toLong(), profile.vectorId)
                    .map { mapper.map(it) }
                    .doOnNext {
                        if (it is DeleteVectorSuccessAction) {
                            // List minus removes the first element equal to profile. The new list
                            // then reaches FreeHandsCheckVectorInteractor, which sends a check
                            // only if the last vectorId changed.
                            profiles.onNext(profiles.value.orEmpty() - profile)
                        }
                    }
            }
        }
        .share()

    override fun execute(placeId: Int) = requests.onNext(placeId)

    override fun actions(): Observable<FreeHandsDeleteVectorResponse> = actions

    /**
     * FreeHandsDataNotFoundAction counts as an error here too, since it is not
     * DeleteVectorSuccessAction.
     */
    override fun errors(): Observable<FreeHandsDeleteVectorResponse> = actions.filter { it !is DeleteVectorSuccessAction }
}
