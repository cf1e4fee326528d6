/*
 * Exposes the AuthService operator id as a one-item Observable; the service is read when
 * getOperatorId is called, not on subscription.
 */
package ru.zenriria.domain.operatorId

import io.reactivex.Observable
import ru.zenriria.repo.http.AuthService

class OperatorIdInteractor(
    private val authService: AuthService
) : IOperatorIdInteractor {

    override fun getOperatorId(): Observable<String> {
        return Observable.just(authService.getOperatorId())
    }
}
