/*
 * Turns arrays of values from combined flows into screen models for one place and emits them to a
 * flow collector. collectScreen matches each access device, camera and neighbouring entrance to
 * its group settings, then emits one PlaceDevices list. refreshBlocked emits group state only when
 * every part belongs to the current place, and stores lastPlaceId on the MyHomeGroupsManager so
 * that a scroll is requested once per place change. collectPlaceState and collectUser hand
 * repository flows on to the collector.
 */
package unnamed

import com.zenlera.smarthome.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.withContext

/**
 * Bodies of the place screen flow transforms: devices, groups, place state and the current user.
 */
internal class PlaceScreenCoroutine(private val placeId: Long, private val captured: PlaceDevicesProvider) {
    @Suppress("UNCHECKED_CAST")
    suspend fun collectScreen(flowCollector: FlowCollector<PlaceDevices>, values: Array<Any?>) {
        // Each cast relies on the position the caller gave that value in the array, so reordering
        // the sources throws ClassCastException.
        val tariff = values[0] as TariffProStatus
        val cameraGroups = values[1] as List<ScreenSettingsLocal>
        // The safe cast leaves the title null when the value is not a SettingsLocalTitle.
        val titleSettings = values[2] as? SettingsLocalTitle
        val accessDevices = values[3] as List<AccessDeviceLocal>
        val generalCameras = values[4] as List<GeneralCameraLocal>
        val personalCameras = values[5] as List<PersonalCameraLocal>
        val neighborEntrances = values[6] as List<NeighborCameraLocal>
        val hasArchive = tariff is ArchiveLoading
        val accessControlScreenItems = accessDevices.map { device ->
            // Entrance devices are matched by entrance id, the others by their access control id
            val groupType = if (device.entranceId != null) "ACCESS_CONTROL_ENTRANCE" else "ACCESS_CONTROL"
            val groupId = device.entranceId ?: device.accessControlId
            // If no group settings match, firstOrNull passes null to toScreenSettings, and if
            // several match, the first one wins.
            val group = captured.toScreenSettings(cameraGroups.firstOrNull { it.entityId == groupId && it.entityType == groupType })
            // A device can be openable in principle (canOpen) yet have opening disabled while it
            // is blocked or locked, so both flags are passed on.
            val openEnabled = device.canOpen && !device.isBlocked && !device.isLocked
            val deviceIcon = when (device.type) { AccessControlType.SIP -> IntercomType.SIP; AccessControlType.BUP -> IntercomType.BUP }
            // The key joins type, externalId, accessControlId and entranceId. For example, SIP, 5,
            // 7 and a null entrance give "SIP_5_7_null".
            AccessControlItem(device.id, device.name, device.entranceId, "${device.type}_${device.externalId}_${device.accessControlId}_${device.entranceId}", deviceIcon, device.previewUrl, openEnabled, device.canOpen, hasArchive, device.restriction == null, group)}
        val generalCameraItems = generalCameras.map { camera ->
            val group = captured.toScreenSettings(cameraGroups.firstOrNull { it.entityId == camera.cameraId && it.entityType == "PUBLIC_CAMERA" })
            GeneralCameraItem(camera.id, camera.name, "GENERAL_${camera.groupId}_${camera.cameraId}", camera.previewUrl, camera.restriction == null, group)}
        val allPublicItems = (accessControlScreenItems + generalCameraItems)
        val privateCameraItems = personalCameras.map { camera ->
            val group = captured.toScreenSettings(cameraGroups.firstOrNull { it.entityId == camera.id && it.entityType == "PRIVATE_CAMERA" })
            PersonalCameraItem(camera.id, camera.name, "PERSONAL_${camera.ownerId}_${camera.subscriptionId}", camera.status == CameraStatus.OFFLINE, camera.provider, camera.isPartner, camera.subscriptionId == null, group)}
        val combinedCameras = (allPublicItems + privateCameraItems)
        val neighborItems = neighborEntrances.map { entrance ->
            val group = captured.toScreenSettings(cameraGroups.firstOrNull { it.entityId == entrance.entranceId && it.entityType == "NEIGHBORING_ENTRANCE" })
            NeighborCameraItem(entrance.id, entrance.entranceId, entrance.name, "NEIGHBOR_${entrance.houseId}_${entrance.entranceId}", entrance.previewUrl, !entrance.isHidden, entrance.restriction == null, group)}
        // Items keep this order: access control, general cameras, personal cameras, then
        // neighbouring entrances.
        val allItems = (combinedCameras + neighborItems)
        val title = titleSettings?.title
        flowCollector.emit(PlaceDevices(placeId, title, allItems)) }

    @Suppress("UNCHECKED_CAST")
    suspend fun refreshBlocked(flowCollector: FlowCollector<PlaceGroupsState?>, setGroupVisibility: MyHomeGroupsManager, values: Array<Any?>) {
        val currentPlaceId = values[0] as Long
        val devices = values[1] as PlaceDevices
        val banners = values[2] as PlaceBanners
        val expandedGroups = values[3] as MutableMap<Int, Boolean>
        val blocked = values[4] as PlaceBlocked
        val favoritesVisible = values[5] as ManagementCompanyInfo
        // Parts that belong to another place produce no groups
        val state = if (devices.placeId != currentPlaceId || banners.placeId != currentPlaceId || blocked.placeId != currentPlaceId || favoritesVisible.placeId != currentPlaceId) {
            null
        } else {
            val allItems = devices.devices + banners.items + favoritesVisible.items
            // The linked map keeps the groups in insertion order, and only the neighbour group
            // carries a title (devices.neighborTitle).
            val groupVisibility = linkedMapOf<Int, String?>(
                R.id.favoritesGroup to null,
                R.id.personalCameraGroup to null,
                R.id.generalCameraGroup to null,
                R.id.accessControlGroup to null,
                R.id.managementCompanyGroup to null,
                R.id.neighborCameraGroup to devices.neighborTitle,
            )
            // The group visibility work runs on Dispatchers.Default, off the collector's
            // dispatcher.
            val termsFeature = withContext(Dispatchers.Default) { setGroupVisibility.updateGroupVisibility(expandedGroups, groupVisibility, allItems, blocked.isBlocked) }
            // This must be read before lastPlaceId is overwritten below, so it is true only on the
            // first emission after the place changes.
            val shouldScrollToPosition = (currentPlaceId != setGroupVisibility.lastPlaceId)
            setGroupVisibility.lastPlaceId = currentPlaceId
            PlaceGroupsState(shouldScrollToPosition, ZX2.U(termsFeature))
        }
        flowCollector.emit(state) }

    suspend fun collectPlaceState(flowCollector: FlowCollector<Any?>, repository: PlaceStateRepository, statePlaceId: Long, value: PlaceInfo) {
        // combine waits until all four sources have emitted, then rebuilds the state from the
        // latest value of each whenever any one of them changes.
        flowCollector.emitAll(
            combine(
                repository.userSource.observeUsers(statePlaceId),
                repository.accountSource.observeAccount(statePlaceId),
                repository.accessSource.observeAccess(statePlaceId),
                repository.cameraSource.observeCameras(statePlaceId),
            ) { users, account, access, cameras -> repository.buildState(statePlaceId, value, users, account, access, cameras) }
        ) }

    /**
     * emitAll keeps this call suspended for as long as the DAO flow stays active.
     */
    suspend fun collectUser(flowCollector: FlowCollector<Any?>, users: PlaceUsersRepository, userId: Long, userPlaceId: Long) {
        // Room query on the user table by place id and user id
        flowCollector.emitAll(users.userDao.observeUser(userPlaceId, userId)) }}
