/*
 * Builds the list of dashboard items for a widget type and passes each item the data sources it
 * needs. loadItems switches on the enum ordinal, so reordering WidgetType changes which list each
 * type gets. createDeviceItem and createSensorsItem build the two items that many branches share.
 * Each branch that needs a room reads its id once, so every room-bound item in one list gets the
 * same room.
 */
package unnamed

import com.zenlera.smarthome.core.room.AppDatabase

class SceneDashboardFlows(
    val deviceRepository: DeviceRepository,
    val callSettings: CallSettings,
    val cabinetSource: CabinetSource,
    val database: AppDatabase,
    val sipLocalSource: SipLocalSource,
    val accessDeviceDao: AccessDeviceDao,
    val lightSource: LightSource,
    val sceneDao: SceneDao,
    val sensorSource: SensorSource,
    val thermostatSource: ThermostatSource,
    val weatherSource: WeatherSource,
    val cameraSource: CameraSource,
    val meterSource: MeterSource,
    val pumpSource: PumpSource,
    val blindSource: BlindSource,
    val mediaSource: MediaSource,
    val pushSource: PushSource,
    val roomSource: RoomSource,
    val cameraStreamSource: CameraStreamSource,
    val sceneSource: SceneSource,
    val sipRemoteApi: SipRemoteApi,
    val notificationSource: NotificationSource,
    val alarmSource: AlarmSource,
    val heaterSource: HeaterSource,
    val energySource: EnergySource,
    val doorSource: DoorSource,
    val curtainSource: CurtainSource,
) {

    // The widget type's position picks the set of items; room-bound sets fall back to the stored room id.
    suspend fun loadItems(widgetType: WidgetType, showEditBadge: Boolean, selectedRoomId: Long?): List<DashboardItem> {
        // Ordinals 0 to 13 are handled. Any other ordinal throws NoWhenBranchMatchedException.
        return when (widgetType.ordinal) {
            0 -> listOf(createDeviceItem(showEditBadge))
            // Ordinal 1 has only a cabinet-backed item and no general device item.
            1 -> listOf(DeviceItem(2, cabinetSource, deviceRepository, showEditBadge))
            2 -> {
                val roomId = selectedRoomId ?: callSettings.currentRoomId()
                listOf(
                    createDeviceItem(showEditBadge),
                    RoomItem(roomId, showEditBadge, mediaSource, pushSource, meterSource),
                    RoomItem(roomId, showEditBadge, database, roomSource, cameraStreamSource),
                )
            }
            // Ordinal 3 gives the longest list, six items: the device item, four room-scoped
            // items, and the shared sensors item in fourth place.
            3 -> {
                val roomId = selectedRoomId ?: callSettings.currentRoomId()
                listOf(
                    createDeviceItem(showEditBadge),
                    RoomDeviceItem(roomId, showEditBadge, database, accessDeviceDao, sensorSource, thermostatSource),
                    RoomDeviceItem(roomId, showEditBadge, database, accessDeviceDao, weatherSource, cameraSource),
                    createSensorsItem(showEditBadge),
                    RoomGroupItem(roomId, showEditBadge, database, accessDeviceDao, energySource, doorSource, curtainSource),
                    RoomDeviceItem(roomId, showEditBadge, database, pumpSource, meterSource, blindSource),
                )
            }
            4 -> {
                val roomId = selectedRoomId ?: callSettings.currentRoomId()
                listOf(
                    createDeviceItem(showEditBadge),
                    RoomDeviceItem(roomId, showEditBadge, database, callSettings, sipLocalSource, deviceRepository),
                )
            }
            // Ordinal 5 repeats the last item of ordinal 2 after the device item. Ordinal 6 and
            // ordinal 8 each take one room item from ordinal 3 in the same way.
            5 -> {
                val roomId = selectedRoomId ?: callSettings.currentRoomId()
                listOf(
                    createDeviceItem(showEditBadge),
                    RoomItem(roomId, showEditBadge, database, roomSource, cameraStreamSource),
                )
            }
            6 -> {
                val roomId = selectedRoomId ?: callSettings.currentRoomId()
                listOf(
                    createDeviceItem(showEditBadge),
                    RoomDeviceItem(roomId, showEditBadge, database, accessDeviceDao, weatherSource, cameraSource),
                )
            }
            // Ordinal 7 needs no room: it gives the device item and then the sensors item.
            7 -> listOf(createDeviceItem(showEditBadge), createSensorsItem(showEditBadge))
            8 -> {
                val roomId = selectedRoomId ?: callSettings.currentRoomId()
                listOf(
                    createDeviceItem(showEditBadge),
                    RoomDeviceItem(roomId, showEditBadge, database, accessDeviceDao, sensorSource, thermostatSource),
                )
            }
            // Ordinals 9 and 10 share their first two items. They differ only in the third item's
            // source: scenes here, the remote SIP API in ordinal 10.
            9 -> listOf(
                createDeviceItem(showEditBadge),
                createSensorsItem(showEditBadge),
                DeviceItem(showEditBadge, sceneSource),
            )
            10 -> listOf(
                createDeviceItem(showEditBadge),
                createSensorsItem(showEditBadge),
                DeviceItem(showEditBadge, sipRemoteApi),
            )
            // Ordinals 11 and 12 each give a single item and have no device item.
            11 -> listOf(NotificationItem(showEditBadge, notificationSource))
            12 -> listOf(DeviceItem(0, alarmSource, heaterSource, showEditBadge))
            // Ordinal 13 uses only the passed room id and does not fall back to the stored one. A
            // null id gives an empty list.
            13 -> if (selectedRoomId != null) {
                listOf(
                    RoomItem(selectedRoomId, showEditBadge, database, callSettings, sceneDao, accessDeviceDao, lightSource),
                )
            } else {
                emptyList()
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Used by ordinals 3, 7, 9 and 10. It builds a sensors item from the settings, database,
     * access devices, lights and scenes.
     */
    fun createSensorsItem(showEditBadge: Boolean): SensorsItem {
        return SensorsItem(showEditBadge, callSettings, database, accessDeviceDao, lightSource, sceneDao)
    }

    /**
     * Leads the list for every ordinal except 1, 11, 12 and 13.
     */
    fun createDeviceItem(showEditBadge: Boolean): DeviceItem {
        return DeviceItem(showEditBadge, deviceRepository, callSettings)
    }
}
