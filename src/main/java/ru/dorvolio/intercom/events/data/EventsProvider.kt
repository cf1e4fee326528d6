package ru.dorvolio.intercom.events.data

import io.reactivex.Observable
import ru.dorvolio.intercom.core.network.myhome.IMyHomeAPI
import ru.dorvolio.intercom.events.filters.entity.AccessControlItem
import ru.dorvolio.intercom.events.filters.entity.CameraItem
import ru.dorvolio.intercom.events.filters.entity.ControllerItem
import ru.dorvolio.intercom.events.filters.entity.DevicesItem
import ru.dorvolio.intercom.events.filters.entity.DevicesListItem
import ru.dorvolio.intercom.navigation.drawer.data.Place
import ru.zenriria.core.rx.IDefaultScheduler

/**
 * The events of a place, and the event sources of a place for the devices filter: its access
 * controls, cameras, controllers and the controllers' devices, read from the subscriber's places
 * on the server.
 */
class EventsProvider(
    private val api: IMyHomeAPI,
    private val scheduler: IDefaultScheduler
) {

    fun getEvents(placeId: Int): Observable<List<Event>> =
        api.getEvents(placeId, allowExtentedActions = true)
            .map { it.data }
            .compose(scheduler.apply())

    /**
     * Emits an empty list when the subscriber has no place with this id.
     */
    fun getAllDevices(placeId: Int): Observable<List<DevicesListItem>> =
        api.getPlaces()
            .map { response ->
                response.data.firstOrNull { it.place.id == placeId }?.place?.let(::devicesOf).orEmpty()
            }
            .compose(scheduler.apply())

    private fun devicesOf(place: Place): List<DevicesListItem> {
        val items = arrayListOf<DevicesListItem>()
        place.accessControls.forEach { items.add(AccessControlItem(it.id, it.name, ACCESS_CONTROL)) }
        place.cameras.forEach { camera -> camera.id?.let { items.add(CameraItem(it, camera.name, CAMERA)) } }
        place.controllers.forEach { controller ->
            controller.id?.let { items.add(ControllerItem(it, controller.name.orEmpty(), CONTROLLER)) }
            controller.devices.orEmpty().forEach { device ->
                device.id?.let { items.add(DevicesItem(it, device.name.orEmpty(), DEVICE)) }
            }
        }
        return items
    }

    companion object {
        const val ACCESS_CONTROL = "accessControl"
        const val CAMERA = "camera"
        const val CONTROLLER = "controller"
        const val DEVICE = "device"
    }
}
