/*
 * Resolves the shop URL for the current operator. Each operator id is mapped to an app id, which
 * is used to request the shop-link option for Android, and the returned option data is mapped to a
 * Shop. Any error in this chain yields a Shop with an empty URL instead of an error signal.
 */
package ru.zenriria.domain.shop

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import ru.zenriria.domain.operatorId.AppIdMapper
import ru.zenriria.domain.operatorId.IOperatorIdInteractor
import ru.zenriria.repo.options.IMyHomeOptionsApi
import ru.zenriria.repo.options.OptionName
import ru.zenriria.repo.options.PlatformName

class GetShopLinkInteractor(
        private val api: IMyHomeOptionsApi,
        private val shopMapper: ShopMapper,
        private val appIdMapper: AppIdMapper,
        private val operatorIdInteractor: IOperatorIdInteractor
) : IGetShopLinkInteractor {

    override fun getShopDataObservable(): Observable<Shop> {
        return operatorIdInteractor.getOperatorId()
                .map { appIdMapper.mapFromOperatorId(it) }
                .flatMap { appId ->
                    api.options(PlatformName.Android, appId, OptionName.SHOP_LINK)
                            .subscribeOn(Schedulers.io())
                            .observeOn(Schedulers.computation())
                            .toObservable()
                            .map { it.data }
                            .map { shopMapper.mapFromOptionData(it) }
                }
                .onErrorReturnItem(Shop(EMPTY_STRING))
    }

    companion object {
        private const val EMPTY_STRING = ""
    }
}
