/*
 * Builds the ordered list of camera sections for the current place. It first reads the screen
 * settings, access devices and the three camera lists for one place id, then adds up to five
 * sections in a fixed order: favorites, access controls, neighbor cameras, public cameras and
 * private cameras. Favorites are driven by settings rows, whose type string picks which list to
 * search. The other sections are driven by their entity lists, and each entity takes order,
 * favorite and pinned from a matching settings row, or 0/false when there is none. A section whose
 * source is empty is left out, and toAccessControlEntry turns devices into items for both the
 * favorites and access-control paths.
 */
package unnamed

class CameraSectionsLoader(
    val placeSource: UserIdSource,
    val screenSettingsDao: ScreenSettingsDao,
    val accessDeviceDao: AccessDeviceDao,
    val generalCameraDao: GeneralCameraDao,
    val personalCameraDao: PersonalCameraDao,
    val neighborCameraDao: NeighborCameraDao,
    val homeSectionsDao: HomeSectionsDao
) {
    /**
     * All five place-scoped reads run one after another before any section is built;
     * homeSectionsDao is queried later, and only when there are neighbor cameras.
     */
    suspend fun loadCameraSections(): List<CameraSection> {
        val currentPlaceId = placeSource.currentPlaceId()
        val settingsList = screenSettingsDao.findByPlaceId(currentPlaceId)
        val devicesList = accessDeviceDao.findByPlaceId(currentPlaceId)
        val generalList = generalCameraDao.findByPlaceId(currentPlaceId)
        val personalList = personalCameraDao.findByPlaceId(currentPlaceId)
        val neighborList = neighborCameraDao.findByPlaceId(currentPlaceId)

        val result = mutableListOf<CameraSection>()

        // 1. Favorites section
        val favoriteSettings = settingsList.filter { it.isFavorite }
            .sortedWith(ComparatorFactory(4))

        // Favorites keep the order that ComparatorFactory(4) gave the settings rows, because items
        // are appended in that order.
        val favoriteItems = mutableListOf<CameraItem>()
        for (settings in favoriteSettings) {
            // The lookup key differs by type: private cameras match the entity's id,
            // access-control entrances match entranceId, and all other types match entityId. A
            // type string outside these five, or a row with no matching entity, yields null and
            // the row is dropped.
            val cameraItem = when (settings.type) {
                "PUBLIC_CAMERA" -> generalList.find { it.entityId == settings.entityId }?.let {
                    CameraItem(it.id, it.name, CameraType.GeneralCamera, settings.order, settings.isFavorite, settings.isPinned)
                }
                "PRIVATE_CAMERA" -> personalList.find { it.id == settings.entityId }?.let {
                    CameraItem(it.id, it.name, CameraType.PersonalCamera, settings.order, settings.isFavorite, settings.isPinned)
                }
                "NEIGHBORING_ENTRANCE" -> neighborList.find { it.entityId == settings.entityId }?.let {
                    CameraItem(it.id, it.name, CameraType.NeighborCamera, settings.order, settings.isFavorite, settings.isPinned)
                }
                "ACCESS_CONTROL" -> devicesList.find { it.entityId == settings.entityId }?.let { entity ->
                    toAccessControlEntry(entity, settings)
                }
                "ACCESS_CONTROL_ENTRANCE" -> devicesList.find { it.entranceId == settings.entityId }?.let { entity ->
                    toAccessControlEntry(entity, settings)
                }
                else -> null
            }
            cameraItem?.let { favoriteItems.add(it) }
        }

        // Distinct favorites
        val seen = HashSet<Pair<Long, CameraType>>()
        val distinctFavorites = mutableListOf<CameraItem>()
        for (item in favoriteItems) {
            if (seen.add(Pair(item.id, item.type))) {
                distinctFavorites.add(item)
            }
        }

        // The favorites section is added only if at least one favorite settings row resolved to an
        // entity.
        if (distinctFavorites.isNotEmpty()) {
            result.add(CameraSection("FAVORITES", null, distinctFavorites))
        }

        // 2. Access controls section
        if (devicesList.isNotEmpty()) {
            val accessItems = devicesList.map { device ->
                val entityKey = device.entranceId ?: device.entityId
                val type = if (device.entranceId != null) "ACCESS_CONTROL_ENTRANCE" else "ACCESS_CONTROL"
                val settings = settingsList.find { it.entityId == entityKey && it.type == type }
                toAccessControlEntry(device, settings)
            }.sortedWith(ComparatorFactory(5))

            result.add(CameraSection("ACCESS_CONTROLS", null, accessItems))
        }

        // 3. Neighbor cameras section
        if (neighborList.isNotEmpty()) {
            // The subtitle is null when this place has no home section row, and only the neighbor
            // section carries a subtitle.
            val homeSection = homeSectionsDao.findByPlaceId(currentPlaceId)
            val subtitle = homeSection?.subtitle

            val neighborItems = neighborList.map { entity ->
                val settings = settingsList.find { it.entityId == entity.entityId && it.type == "NEIGHBORING_ENTRANCE" }
                CameraItem(entity.id, entity.name, CameraType.NeighborCamera, settings?.order ?: 0, settings?.isFavorite ?: false, settings?.isPinned ?: false)
            }.sortedWith(ComparatorFactory(6))

            result.add(CameraSection("NEIGHBOR_CAMERAS", subtitle, neighborItems))
        }

        // 4. Public cameras section
        if (generalList.isNotEmpty()) {
            val publicItems = generalList.map { entity ->
                val settings = settingsList.find { it.entityId == entity.entityId && it.type == "PUBLIC_CAMERA" }
                CameraItem(entity.id, entity.name, CameraType.GeneralCamera, settings?.order ?: 0, settings?.isFavorite ?: false, settings?.isPinned ?: false)
            }.sortedWith(ComparatorFactory(7))

            result.add(CameraSection("PUBLIC_CAMERA", null, publicItems))
        }

        // 5. Private cameras section
        if (personalList.isNotEmpty()) {
            val privateItems = personalList.map { entity ->
                val settings = settingsList.find { it.entityId == entity.id && it.type == "PRIVATE_CAMERA" }
                CameraItem(entity.id, entity.name, CameraType.PersonalCamera, settings?.order ?: 0, settings?.isFavorite ?: false, settings?.isPinned ?: false)
            }.sortedWith(ComparatorFactory(8))

            result.add(CameraSection("PRIVATE_CAMERA", null, privateItems))
        }

        // Returns a read-only copy, so callers cannot change the builder list.
        return result.toList()
    }

    /**
     * With null settings the item gets order 0 and is neither favorite nor pinned; the id and name
     * always come from the device.
     */
    fun toAccessControlEntry(device: AccessDeviceEntity, settings: ScreenSettingsEntity?): CameraItem {
        val order = settings?.order ?: 0
        val isFavorite = settings?.isFavorite ?: false
        val isPinned = settings?.isPinned ?: false
        return CameraItem(device.id, device.name, CameraType.AccessDevice, order, isFavorite, isPinned)
    }
}
