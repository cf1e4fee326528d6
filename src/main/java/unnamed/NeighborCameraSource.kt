/*
 * Refreshes one house's neighbor camera cache. Sections are fetched from the API and only the
 * access-control camera sections are kept. Their cameras are mapped to entries with full snapshot
 * URLs, and the list is written to the cache store inside a database transaction. The first kept
 * section's id is stored with it as the intercom id, under a key built from the house id.
 */
package unnamed

import androidx.room.withTransaction
import com.zenlera.smarthome.core.room.AppDatabase
import com.zenlera.smarthome.shared.sync.data.api.camera.neighbor.entity.SectionRaw

class NeighborCameraSource(
    private val houseId: Long,
    override val isEnabled: Boolean,
    private val database: AppDatabase,
    private val snapshotUrlProvider: SnapshotUrlProvider,
    private val sectionsApi: SectionsApi,
    private val mapper: NeighborCameraDao,
    private val cacheStore: CacheStore,
) : CameraSource {

    override val id: String = houseId.asCacheId("neighbor_cameras_")

    override val places: List<String> = listOf("places")

    suspend fun fetchSections(houseId: Long): List<SectionRaw>? {
        // Any failure is logged and turned into null, so update carries on and caches null data
        // instead of throwing.
        val sections = runCatching { sectionsApi.getSections(houseId).sections }
        sections.exceptionOrNull()?.let { ErrorLogger.log(it) }
        return sections.getOrNull()
    }

    override suspend fun update(): Boolean {
        val sectionsRawResult = fetchSections(houseId)
        // A null fetch result keeps both cameras and mainCameraId null through the safe-call
        // chain.
        val accessControlSections = sectionsRawResult?.filter {
            it.typeRaw == NEIGHBOR_CAMERA_SECTION_TYPE
        }
        // Only the first matching section supplies this id; with no matching sections it is null.
        val mainCameraId = accessControlSections?.firstOrNull()?.idRaw
        val cameras = accessControlSections
            ?.map(SectionRaw::cameras)
            ?.flatten()
            ?.map {
                // The base URL is requested once per camera; a missing raw snapshot path yields an
                // empty string instead.
                val url = snapshotUrlProvider.getUrl()
                NeighborCamera(
                    // Unique id: house id digits followed by camera id digits
                    id = "$houseId${it.idRaw}".toLong(),
                    cameraId = it.idRaw,
                    houseId = houseId,
                    clipRestaurationAfterUnlock = it.clipRestorationAfterUnlockRaw,
                    eventClipRestaurationPeriod = it.eventClipRestorationPeriodRaw,
                    isWhiteBalanceEnabled = it.isWhiteBalanceEnabledRaw,
                    isWDREnabled = it.isWdrEnabledRaw,
                    threshold = it.thresholdRaw ?: 0,
                    moveSensity = it.moveSensityRaw,
                    snapshotUrl = it.snapshotUrlRaw?.let(url::withPath) ?: "",
                    isElectronicStabilizationEnabled = it.isElectronicStabilizationEnabledRaw,
                    streamId = it.streamIdRaw,
                    cameraStatus = it.cameraStatusRaw
                )
            }
        // update returns whatever setOrUpdate reports from inside the transaction.
        return database.withTransaction {
            val data = CacheData(
                data = cameras,
                key = id,
                intercomId = mainCameraId,
            )
            cacheStore.setOrUpdate(data)
        }
    }

    companion object {
        private const val NEIGHBOR_CAMERA_SECTION_TYPE = "ACCESS_CONTROL_CAMERA"
    }
}
