/*
 * Fetches a shop URL for a place, or for a controller's sensor type, from the API, and reduces
 * each response to a validated URL string. An API error is swapped for a default response with an
 * empty URL. That response fails validation, so the subscriber gets ShopUrlMapper's exception
 * instead of the network error.
 */
package ru.zenriria.repo.devices_shop_url

import io.reactivex.Observable
import ru.zenriria.repo.devices_shop_url.api.IDevicesShopUrlApi
import ru.zenriria.repo.devices_shop_url.entity.MarketUrlResponse
import ru.zenriria.repo.schedulers_factory.SchedulersFactory

internal class DevicesShopUrlInteractor(
    private val api: IDevicesShopUrlApi,
    private val schedulersFactory: SchedulersFactory
) : IDevicesShopUrlInteractor {
    
    private val mapper = ShopUrlMapper()
    
    override fun getBaseShopUrl(placeId: Int): Observable<String> =
        api.getBaseShopUrl(placeId)
            .onErrorReturnItem(MarketUrlResponse())
            .map(mapper::mapBaseShopUrl)
            .subscribeOn(schedulersFactory.scheduler())
    
    override fun getShopUrlForSensorType(
        placeId: Int,
        controllerId: Int,
        sensorType: String
    ): Observable<String> = api.getShopUrlForSensorType(placeId, controllerId, sensorType)
        .onErrorReturnItem(MarketUrlResponse())
        .map(mapper::mapShopUrlSensorType)
        .subscribeOn(schedulersFactory.scheduler())
}
