/*
 * Keeps a stored list of product availability per place up to date from socket messages. Each
 * message is parsed, mapped for one place, and merged into the stored list, which is then saved
 * back. Subscribers first get the stored list, then each merged list that differs from the one
 * before.
 */
package ru.zenriria.repo

import com.google.gson.Gson
import io.reactivex.Observable
import ru.zenriria.repo.entity.availableProducts.AvailableProductsEvents
import ru.zenriria.repo.localStorage.Storage
import ru.zenriria.repo.repo.AvailableProductsData
import ru.zenriria.socket.ISocket

class GetAvailableProductsEvents(
    private val socket: ISocket,
    private val mapper: AvailableProductsMapper,
    private val gson: Gson,
    private val storage: Storage
) : IGetAvailableProductsEvents {


    override fun execute(): Observable<List<AvailableProductsEvents>> {
        // startWith reads storage.availableProducts when execute is called, so the first item is
        // the saved list as it was then. distinctUntilChanged uses equals to drop a merged list
        // equal to the previous one. That check does not cover the startWith item.
        return socket.availableFeaturesEvents().cast(String::class.java)
            .map { gson.fromJson(it, AvailableProductsData::class.java) }
            .map { mapper.map(it) }
            .map { updateListAvailableProducts(it) }
            .distinctUntilChanged()
            .startWith(storage.availableProducts)
    }

    /**
     * The entry whose placeId matches is replaced in its own position, and the other entries are
     * copied unchanged. For example, stored places [1, 2] and incoming 2 give [1, new 2]. Incoming
     * 3 gives [1, 2, new 3]. If the stored list holds the same placeId twice, both copies are
     * replaced.
     */
    private fun updateListAvailableProducts(availableProductsForOnePlace: AvailableProductsEvents): List<AvailableProductsEvents> {
        val tempList = ArrayList<AvailableProductsEvents>()
        val availableProductsForCurrentPlace = storage.availableProducts
            .firstOrNull { it.placeId == availableProductsForOnePlace.placeId }
        storage.availableProducts.forEach {
            if (it.placeId == availableProductsForOnePlace.placeId) tempList.add(
                availableProductsForOnePlace
            )
            else tempList.add(it)
        }
        // Если сохранённый список не содержит полученный placeId, то добавить в tempList
        if (availableProductsForCurrentPlace == null) tempList.add(availableProductsForOnePlace)
        // Saves before returning, so the next message merges against this result.
        storage.availableProducts = tempList
        return tempList
    }
}
