/*
 * Broadcasts shop-opening error signals: errorOccurred pushes a single action object that every
 * current subscriber of execute receives.
 */
package ru.zenriria.domain.shop

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

class ErrorOccurredAtOpenShopInteractor : IErrorOccurredAtOpenShopInteractor {
    /**
     * Replays nothing, so late subscribers miss earlier errors.
     */
    private val errorOccurredAction = PublishSubject.create<ErrorOccurredAtOpenShopAction>()

    override fun errorOccurred() = errorOccurredAction.onNext(ErrorOccurredAtOpenShopAction)

    override fun execute(): Observable<ErrorOccurredAtOpenShopAction> = errorOccurredAction
}
