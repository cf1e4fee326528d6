package ru.dorvolio.intercom.widget.settings

import io.reactivex.Observable
import ru.dorvolio.intercom.core.ISubscribersPlacesInteractor
import ru.dorvolio.intercom.core.storage.Storage
import ru.dorvolio.intercom.navigation.drawer.data.SubscriberPlace
import ru.dorvolio.intercom.widget.WidgetModel
import ru.zenriria.cameras.entity.MyHomeCamera
import ru.zenriria.cameras.entity.runtime.CamerasRuntimeCache

/**
 * The doors a home-screen widget can open: every entrance the subscriber may open (an access
 * control without entrances counts as one door, entrance id 0), each with the camera of its
 * forpost group when the camera cache holds one. Doors already set on the given widgets are left
 * out.
 */
class WidgetInteractor(
    private val storage: Storage,
    private val subscribersPlacesInteractor: ISubscribersPlacesInteractor
) {

    fun getWidgets(widgetIds: IntArray): Observable<List<WidgetModel>> =
        subscribersPlacesInteractor.execute()
            .map { places ->
                val taken = widgetIds.map { storage.getWidget(it) }.filterNotNull()
                    .map { Triple(it.placeId, it.accessControlId, it.entranceId) }
                widgetsOf(places).filterNot { Triple(it.placeId, it.accessControlId, it.entranceId) in taken }
            }

    fun saveWidget(widgetId: Int, widget: WidgetModel) {
        storage.saveWidget(widgetId, widget)
    }

    private fun widgetsOf(places: List<SubscriberPlace>): List<WidgetModel> {
        val widgets = arrayListOf<WidgetModel>()
        places.forEach { subscriberPlace ->
            val placeId = subscriberPlace.place.id
            subscriberPlace.place.accessControls.filter { it.allowOpen }.forEach { accessControl ->
                if (accessControl.entrances.isEmpty()) {
                    widgets.add(WidgetModel(accessControl.name, placeId, accessControl.id, 0, camera(accessControl.forpostGroupId)))
                } else {
                    accessControl.entrances.filter { it.allowOpen }.forEach { entrance ->
                        widgets.add(
                            WidgetModel(entrance.name, placeId, accessControl.id, entrance.id,
                                camera(entrance.forpostGroupId ?: accessControl.forpostGroupId))
                        )
                    }
                }
            }
        }
        return widgets
    }

    private fun camera(forpostGroupId: String?): MyHomeCamera? {
        val groupId = forpostGroupId?.toLongOrNull() ?: return null
        return CamerasRuntimeCache.cameras.find { camera -> camera.parentGroups?.any { it.id == groupId } == true }
    }
}
