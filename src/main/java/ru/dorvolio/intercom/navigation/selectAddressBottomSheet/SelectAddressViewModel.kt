/*
 * Combines the subscriber places with the selected place id and maps them into address rows,
 * exposed as LiveData. A click turns an address id back into a stored place and hands it to the
 * selection interactor.
 */
package ru.dorvolio.intercom.navigation.selectAddressBottomSheet

import androidx.lifecycle.LiveData
import androidx.lifecycle.LiveDataReactiveStreams
import androidx.lifecycle.ViewModel
import io.reactivex.BackpressureStrategy
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import ru.dorvolio.intercom.core.ISelectPlaceInteractor
import ru.dorvolio.intercom.core.ISubscribersPlacesInteractor
import ru.dorvolio.intercom.core.storage.Storage
import ru.dorvolio.intercom.navigation.drawer.data.SubscriberPlace

class SelectAddressViewModel(
    private val subscribersPlacesInteractor: ISubscribersPlacesInteractor,
    private val selectPlaceInteractor: ISelectPlaceInteractor,
    private val selectAddressMapper: ISelectAddressMapper,
    private val storage: Storage
    ) : ViewModel(), ISelectAddressViewModel {

    /**
     * withLatestFrom emits only when the places stream emits, and only after selectPlaceId has
     * emitted once. Place lists that arrive earlier are dropped, and a change of the selected id
     * alone does not produce a new list.
     */
    private fun listOfAddressesForAccountObservable(): Observable<List<AddressForAccount>> =
        subscribersPlacesInteractor.execute()
            .withLatestFrom(selectPlaceInteractor.selectPlaceId(), BiFunction { list: List<SubscriberPlace>, id: Int ->
                Pair<List<SubscriberPlace>, Int>(list, id)
            })
            .map { selectAddressMapper.map(it.first, it.second) }

    /**
     * LATEST keeps only the newest list while downstream lags. Each call builds a new LiveData
     * over a fresh subscription.
     */
    override fun listOfAddressesForAccount(): LiveData<List<AddressForAccount>> =
        LiveDataReactiveStreams.fromPublisher(
            listOfAddressesForAccountObservable()
                .toFlowable(BackpressureStrategy.LATEST)
        )

    /**
     * If no stored place has this id, or getSubscriberPlaces returns null, update receives null.
     */
    override fun clickOnAddress(id: Int) = selectPlaceInteractor
        .update(storage.getSubscriberPlaces()?.firstOrNull { it.place.id == id })
}
