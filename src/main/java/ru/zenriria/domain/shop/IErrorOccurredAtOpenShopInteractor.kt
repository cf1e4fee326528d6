/*
 * errorOccurred reports a failure, and execute streams the ErrorOccurredAtOpenShopAction singleton
 * for it.
 */
package ru.zenriria.domain.shop

import io.reactivex.Observable

interface IErrorOccurredAtOpenShopInteractor {
    fun errorOccurred()
    fun execute(): Observable<ErrorOccurredAtOpenShopAction>
}
