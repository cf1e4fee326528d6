/*
 * Maps a WidgetAccessDevice to a WidgetAccessEntity and inserts it through the dao, switching to
 * the dao's own dispatcher.
 */
package unnamed

import kotlinx.coroutines.withContext

class EventSaver(
    private val repository: WidgetDatabase,
    private val item: WidgetAccessDevice
) {
    suspend fun save() {
        val dao = repository.dao
        // Fields are renamed on the way: name becomes cameraId, id becomes widgetId, timestamp
        // becomes order and parentId becomes connectionId.
        val entity = WidgetAccessEntity(
            type = item.type,
            cameraId = item.name,
            widgetId = item.id,
            order = item.timestamp,
            connectionId = item.parentId
        )
        withContext(dao.dispatcher) {
            dao.insert(entity)
        }
    }
}
