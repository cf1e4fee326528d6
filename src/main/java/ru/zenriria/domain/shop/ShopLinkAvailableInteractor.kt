/*
 * Maps each Shop from the link interactor to true when its URL is non-empty, so the empty error
 * fallback becomes false.
 */
package ru.zenriria.domain.shop

import io.reactivex.Observable

class ShopLinkAvailableInteractor(private val getShopLinkInteractor: IGetShopLinkInteractor) : IShopLinkAvailableInteractor {
    override fun execute(): Observable<Boolean> {
        return getShopLinkInteractor
                .getShopDataObservable()
                .map {
                    it.url.isNotEmpty()
                }
    }
}
