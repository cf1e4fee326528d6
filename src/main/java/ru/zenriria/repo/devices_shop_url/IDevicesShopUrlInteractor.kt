/*
 * Gives a shop URL for a place, or one narrowed to a controller's sensor type, as string streams.
 */
package ru.zenriria.repo.devices_shop_url

import io.reactivex.Observable

interface IDevicesShopUrlInteractor {
    fun getBaseShopUrl(placeId: Int): Observable<String>

    fun getShopUrlForSensorType(
        placeId: Int,
        controllerId: Int,
        sensorType: String
    ): Observable<String>
}
