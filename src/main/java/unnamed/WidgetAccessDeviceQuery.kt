/*
 * Loads the access device row by id and copies its fields into a WidgetAccessDevice, returning
 * null when the row is absent.
 */
package unnamed

suspend fun WidgetDatabase.getAccessDevice(
    accessDeviceId: Int
): WidgetAccessDevice? {
    val entity = widgetDao.findById(accessDeviceId) ?: return null
    return WidgetAccessDevice(
        entity.id,
        entity.name,
        entity.accessControlId,
        entity.placeId,
        entity.cameraId
    )
}
