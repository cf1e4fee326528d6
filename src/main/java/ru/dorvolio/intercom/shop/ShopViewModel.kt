/*
 * Turns the interactor's shop data stream into LiveData that carries only each shop's url.
 */
package ru.dorvolio.intercom.shop

import androidx.lifecycle.LiveData
import androidx.lifecycle.LiveDataReactiveStreams
import androidx.lifecycle.ViewModel
import io.reactivex.BackpressureStrategy
import ru.zenriria.domain.shop.IGetShopLinkInteractor
import ru.zenriria.domain.shop.Shop

class ShopViewModel(getShopLinkInteractor: IGetShopLinkInteractor) : ViewModel(), IShopViewModel {


    companion object {

        const val EMPTY_STRING = ""
    }

    // Emits an empty link until the shop data arrives
    private val getShopLinkObservable = getShopLinkInteractor.getShopDataObservable()
        .map(Shop::url)
        .startWith(EMPTY_STRING)


    override fun getShopLink(): LiveData<String> {
        // Each call wraps the one shared chain in a new LiveData that subscribes while it is
        // observed; LATEST drops all but the newest url.
        return LiveDataReactiveStreams.fromPublisher(getShopLinkObservable.toFlowable(BackpressureStrategy.LATEST))
    }
}
