/*
 * Each time the profiles list changes, takes the vectorId of its last entry, checks it on the
 * server, and maps the answer. actions and errors share this stream.
 */
package ru.zenriria.domain.free_hands

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import ru.zenriria.repo.free_hands.check_vector.CheckVectorSuccessAction
import ru.zenriria.repo.free_hands.check_vector.FreeHandsCheckVectorResponse
import ru.zenriria.repo.free_hands.entity.FreeHandsProfile
import ru.zenriria.repo.free_hands.mappers.IMapperFreeHandsResponse
import ru.zenriria.repo.http.ApiResponse

/**
 * Checks on the server the vector most recently added to [profiles].
 */
class FreeHandsCheckVectorInteractor(
    interactor: ru.zenriria.repo.free_hands.check_vector.IFreeHandsCheckVectorInteractor,
    mapper: IMapperFreeHandsResponse<ApiResponse, FreeHandsCheckVectorResponse>,
    profiles: BehaviorSubject<List<FreeHandsProfile>>
) : IFreeHandsCheckVectorInteractor {

    /**
     * Because profiles is a BehaviorSubject, it gives its current list on subscription, so a check
     * can start at once. An empty list sends nothing. distinctUntilChanged skips a repeat check
     * when the list changes but its last vectorId stays, e.g. after an earlier profile is deleted.
     */
    private val actions: Observable<FreeHandsCheckVectorResponse> = profiles
        .filter { it.isNotEmpty() }
        .map { it.last().vectorId }
        .distinctUntilChanged()
        .switchMap { interactor.execute(it) }
        .map { mapper.map(it) }
        .share()

    override fun actions(): Observable<FreeHandsCheckVectorResponse> = actions

    /**
     * Any answer other than CheckVectorSuccessAction counts as an error.
     */
    override fun errors(): Observable<FreeHandsCheckVectorResponse> = actions.filter { it !is CheckVectorSuccessAction }
}
