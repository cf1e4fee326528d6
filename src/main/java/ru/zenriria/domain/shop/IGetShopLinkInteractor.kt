/*
 * Supplies the shop data as a stream of Shop values.
 */
package ru.zenriria.domain.shop

import io.reactivex.Observable

interface IGetShopLinkInteractor {
    fun getShopDataObservable(): Observable<Shop>
}
