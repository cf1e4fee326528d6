package ru.zenriria.devices.measureList

import io.reactivex.Observable
import ru.dorvolio.intercom.core.storage.Storage
import ru.zenriria.core.rx.IDefaultScheduler
import ru.zenriria.devices.backend.api.IDevicesApi
import ru.zenriria.devices.entity.Meters
import ru.zenriria.domain.entity.MeasureData

class MeasureListInteractor(
    private val api: IDevicesApi,
    private val scheduler: IDefaultScheduler,
    private val storage: Storage
) : IMeasureListInteractor {

    /**
     * The place's meters from the backend; the list is kept in storage.
     */
    override fun getMeasureList(placeId: Int): Observable<List<Meters>> =
        api.getMeasure(placeId)
            .map { response -> response.data.also { storage.measures = it } }
            .compose(scheduler.apply())

    /**
     * The stored meters with the socket's readings put in (value and time, matched by meter id); the list is kept
     * in storage again. A reading of a meter that is not stored is dropped.
     */
    override fun getMeasureListFromStomp(measures: List<MeasureData>): Observable<List<Meters>> =
        Observable.fromCallable {
            storage.measures.onEach { meter ->
                measures.find { it.id == meter.id }?.let {
                    meter.value = it.value
                    meter.measuringTime = it.measuringTime
                }
            }.also { storage.measures = it }
        }.compose(scheduler.apply())
}
