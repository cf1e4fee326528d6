/*
 * Keeps a LiveData list of meters for the selected place and feeds it from two sources. An
 * update-measures bus event triggers a full reload through the interactor. Each batch from the
 * measures-state stream is converted by the interactor and posted. All subscriptions go into one
 * shared list that is disposed in onCleared. The router is assigned from outside and may be null;
 * errors are then not shown.
 */
package ru.zenriria.devices.measureList.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import io.reactivex.disposables.Disposable

import ru.dorvolio.intercom.core.storage.Storage
import ru.zenriria.core.eventbus.RxEventBus
import ru.zenriria.core.eventbus.events.EventUpdateMeasures
import ru.zenriria.devices.entity.Meters
import ru.zenriria.devices.interactors.IGetMeasuresData
import ru.zenriria.devices.measureList.IMeasureListInteractor
import ru.zenriria.devices.measureList.IMeasureRouter
import ru.zenriria.domain.entity.MeasureData
import ru.zenriria.domain.measure.IGetMeasuresState

class MeasureListViewModel(
    private val interactor: IMeasureListInteractor,
    private val eventBus: RxEventBus,
    private val storage: Storage,
    private val measuresState: IGetMeasuresState,
    private val measuresData: IGetMeasuresData
) : ViewModel(), IMeasureListViewModel {

    /**
     * Each subscription, including one per refresh or update call, is appended here and released
     * only in onCleared.
     */
    val disposables = mutableListOf<Disposable>()

    override val viewState = MutableLiveData<List<Meters>>()

    /**
     * Subscriptions start at construction, before router can be set, so early failures are not
     * shown.
     */
    init {
        disposables += eventBus.subscribe(
            MeasureListFragment::class.java.name,
            EventUpdateMeasures::class.java,
            { refreshMesures() }
        )
        disposables += measuresState.execute().subscribe { list ->
            this.updateMesures(list)
        }
    }

    var router: IMeasureRouter? = null

    override fun refreshMesures() {
        if (storage.selectedPlaceId != 0) {
            // Cached measures are posted first so the screen has data while the request runs.
            viewState.postValue(storage.measures)
            disposables += interactor.getMeasureList(storage.selectedPlaceId).subscribe({
                viewState.postValue(it)
                // The emptiness flag is read from storage.measures, not from the list just
                // received.
                measuresData.update(storage.selectedPlaceId, storage.measures.isEmpty())
            }, {
                // On failure the place is reported to measuresData as empty.
                measuresData.update(storage.selectedPlaceId, true)
                // The text falls back from message to localizedMessage to a fixed string.
                router?.showError(it.message ?: it.localizedMessage ?: "Unknown error")
            })
        }

    }

    /**
     * A selectedPlaceId of 0 skips the conversion, so the batch is ignored.
     */
    override fun updateMesures(listMesures: List<MeasureData>) {
        if (storage.selectedPlaceId != 0) {
            disposables += interactor.getMeasureListFromStomp(listMesures).subscribe({
                viewState.postValue(it)
            }, {
                router?.showError(it.message ?: it.localizedMessage ?: "Unknown error")
            })
        }
    }

    override fun onCleared() {
        // Disposing each subscription stops later callbacks from posting to viewState after
        // clearing.
        disposables.forEach { it.dispose() }
        disposables.clear()
        super.onCleared()
    }
}
