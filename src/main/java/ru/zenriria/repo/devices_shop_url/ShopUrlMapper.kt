/*
 * Turns a market URL response into its URL string, keeping it only if Android's URLUtil judges it
 * valid.
 */
package ru.zenriria.repo.devices_shop_url

import android.webkit.URLUtil
import ru.zenriria.repo.devices_shop_url.entity.MarketUrlResponse

internal class ShopUrlMapper {
    
    fun mapBaseShopUrl(response: MarketUrlResponse): String = mapUrlInternal(response)
    
    fun mapShopUrlSensorType(response: MarketUrlResponse): String = mapUrlInternal(response)
    
    private fun mapUrlInternal(response: MarketUrlResponse): String {
        // An empty or invalid URL throws here, which an Rx map turns into an error.
        return response.url.takeIf { URLUtil.isValidUrl(it) } ?: throw IllegalArgumentException("Invalid shop url")
    }
}
