/*
 * Gives a device-type screen two LiveData sources: the shop base link for the selected place,
 * fetched once at construction, and that place's available products. The product value is
 * recomputed whenever the product stream emits or updateScreen() is called. Each recompute reads
 * storage.selectedPlaceId again at that moment, so a changed selection takes effect on the next
 * refresh.
 */
package ru.zenriria.devices.type

import androidx.lifecycle.LiveData
import androidx.lifecycle.LiveDataReactiveStreams
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import io.reactivex.BackpressureStrategy
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import io.reactivex.subjects.BehaviorSubject

import ru.dorvolio.intercom.core.storage.Storage
import ru.zenriria.domain.availableProducts.IGetAvailableProductsData
import ru.zenriria.domain.entity.AvailableProductsData
import ru.zenriria.domain.entity.AvailableProductsEvents
import ru.zenriria.repo.devices_shop_url.IDevicesShopUrlInteractor
import ru.zenriria.test.subscribeSkipError

class DeviceTypeViewModel(
    private val availableProductsData: IGetAvailableProductsData,
    private val devicesShopUrlInteractor: IDevicesShopUrlInteractor,
    private val storage: Storage
) : ViewModel(), IDeviceTypeViewModel {
    /**
     * A BehaviorSubject that acts as a refresh tick; startWith(Unit) below lets the combined
     * stream emit before any manual refresh.
     */
    private val updateScreen = BehaviorSubject.create<Unit>()
    private val shopUrlData = MutableLiveData<String>()

    init {
        // The place id is read only here, so a later change of the selected place does not fetch a
        // new link; postValue can be called off the main thread.
        devicesShopUrlInteractor
            .getBaseShopUrl(storage.selectedPlaceId)
            .subscribeSkipError { shopUrlData.postValue(it) }
    }

    /**
     * Re-runs the place lookup on the last product list, so a place change in storage appears
     * without new product data.
     */
    override fun updateScreen() {
        updateScreen.onNext(Unit)
    }

    override fun shopUrl(): LiveData<String> = shopUrlData

    /**
     * Each call runs execute() again and builds a new LiveData, so a screen should observe one
     * returned instance.
     */
    override fun availableProducts(): LiveData<AvailableProductsData> {
        val data = availableProductsData.execute()
        // combineLatest pairs the latest list with the latest tick. The first entry whose placeId
        // matches wins, or an empty AvailableProductsData() is used; with places 1 and 2 and
        // selection 3, the default is shown. LATEST keeps only the newest value.
        return LiveDataReactiveStreams.fromPublisher(
            Observable
                .combineLatest<List<AvailableProductsEvents>, Unit, AvailableProductsData>(
                    data, updateScreen.startWith(Unit), BiFunction { placesProducts, _ ->
                        placesProducts.firstOrNull { it.placeId == storage.selectedPlaceId }?.products ?: AvailableProductsData()
                    }
                )
                .toFlowable(BackpressureStrategy.LATEST)
        )
    }
}
