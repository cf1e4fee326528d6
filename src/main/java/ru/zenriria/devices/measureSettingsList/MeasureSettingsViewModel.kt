/*
 * Feeds one meter's LiveData from three sources in a fixed order. First comes the stored list,
 * then a backend reload that repeats on each EventUpdateMeasures, then socket readings merged by
 * the interactor. Every source ends in show, which picks the meter by measureId.
 */
package ru.zenriria.devices.measureSettingsList

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.disposables.Disposable
import ru.dorvolio.intercom.core.storage.Storage
import ru.zenriria.core.eventbus.RxEventBus
import ru.zenriria.core.eventbus.events.EventUpdateMeasures
import ru.zenriria.devices.entity.Meters
import ru.zenriria.devices.measureList.IMeasureListInteractor
import ru.zenriria.devices.measureSettingsList.ui.MeasureSettingsViewState
import ru.zenriria.domain.measure.IGetMeasuresState

/**
 * One meter of the selected place, by its id: the stored one first, then the backend's, then each new reading the
 * socket brings. Errors go to the router.
 */
class MeasureSettingsViewModel(
    private val router: MeasureSettingsRouter,
    private val interactor: IMeasureListInteractor,
    private val eventBus: RxEventBus,
    private val storage: Storage,
    private val getMeasuresState: IGetMeasuresState
) : ViewModel() {

    /**
     * All subscriptions live here and are disposed together in onCleared; each reload and each
     * socket reading adds one.
     */
    private val disposables = mutableListOf<Disposable>()
    private val currentSettings = MutableLiveData<Meters>()
    private val viewState = MutableLiveData<MeasureSettingsViewState>()
    /**
     * Set by onAttachView before any load, so show compares against the right id; it is 0 until
     * then.
     */
    private var measureId = 0

    fun getCurrentSettings(): LiveData<Meters> = currentSettings

    fun getViewState(): LiveData<MeasureSettingsViewState> = viewState

    fun onAttachView(measureId: Int) {
        this.measureId = measureId
        // Shows the stored meter at once, before the backend answers.
        show(storage.measures)
        refresh()
        disposables += eventBus.subscribe(MeasureSettingsViewModel::class.java.name, EventUpdateMeasures::class.java, { refresh() })
        disposables += getMeasuresState.execute().subscribe { readings ->
            disposables.removeAll { it.isDisposed }
            disposables += interactor.getMeasureListFromStomp(readings).subscribe(::show, router::showError)
        }
    }

    private fun refresh() {
        disposables += interactor.getMeasureList(storage.selectedPlaceId).subscribe(::show, router::showError)
    }

    /** A list without the meter changes nothing. */
    private fun show(measures: List<Meters>) {
        // postValue works from any thread, whichever scheduler delivered the list.
        measures.find { it.id == measureId }?.let { currentSettings.postValue(it) }
    }

    override fun onCleared() {
        disposables.forEach { it.dispose() }
        disposables.clear()
        super.onCleared()
    }
}
