/*
 * Reports whether a shop link is available, as a stream of booleans.
 */
package ru.zenriria.domain.shop

import io.reactivex.Observable

interface IShopLinkAvailableInteractor {
    fun execute(): Observable<Boolean>
}
