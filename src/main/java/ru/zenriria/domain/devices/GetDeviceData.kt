/*
 * Selects device events and controller arming events from the place-event stream and maps each one
 * to DeviceData for subscribers. Events pass from IGetPlaceEvents through the filter to the mapper
 * one at a time, in their original order. No state is kept between events.
 */
package ru.zenriria.domain.devices

import io.reactivex.Observable
import ru.zenriria.domain.entity.DeviceData
import ru.zenriria.domain.entity.IMapper
import ru.zenriria.repo.IGetPlaceEvents
import ru.zenriria.repo.entity.PlaceEvent
import ru.zenriria.repo.entity.PlaceEventData

/**
 * Класс зависит от [IGetPlaceEvents] и отвечает за преобразование события в нужные нам данные
 * Возвращает поток с данными, подписчик рассчитывает на то, что мы будем передавать ему только данные связянные с Device STATUS
 */
internal class GetDeviceData constructor(
    private val placeEvents: IGetPlaceEvents,
    private val deviceMapper: IMapper<PlaceEventData, DeviceData>
) : IGetDeviceData {

    override fun execute(): Observable<DeviceData> {
        return placeEvents.execute()
            .filter {
                // Besides ten device event types, the three controller arming events also pass, so
                // the mapper must handle arming events as well as device ones. Every other event
                // is dropped.
                it.event == PlaceEvent.DEVICE_CASE_STATUS_CHANGED ||
                        it.event == PlaceEvent.CONTROLLER_ARMING_ON ||
                        it.event == PlaceEvent.CONTROLLER_ARMING_OFF ||
                        it.event == PlaceEvent.CONTROLLER_ARMING_ERROR ||
                        it.event == PlaceEvent.DEVICE_ITEM_CHANGED ||
                        it.event == PlaceEvent.DEVICE_TURNED_ON ||
                        it.event == PlaceEvent.DEVICE_TURNED_OFF ||
                        it.event == PlaceEvent.DEVICE_BATTERY_LOW ||
                        it.event == PlaceEvent.DEVICE_REMOVED ||
                        it.event == PlaceEvent.DEVICE_STATUS_CHANGED ||
                        it.event == PlaceEvent.DEVICE_BATTERY_LEVEL_RESTORED ||
                        it.event == PlaceEvent.DEVICE_WARING_MESSAGE ||
                        it.event == PlaceEvent.DEVICE_UPDATE
            }
            .map {
                deviceMapper.map(it)
            }
    }

}
