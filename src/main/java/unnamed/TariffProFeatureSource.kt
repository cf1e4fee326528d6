/*
 * Turns stored tariff feature parameters into TariffProFeature values, for the current user or for
 * a room. A per-id entry in overrideFlags can replace the stored on flag. observeParams resolves
 * again whenever the current id changes. observeRoomFeature recomputes whenever the room's
 * features or the override map change. Only the first parameter entry counts: Erth params become
 * Erth features, and Cs params become Cs features.
 */
package unnamed

import com.zenlera.smarthome.core.room.feature.entity.TariffProCsParamsLocal
import com.zenlera.smarthome.core.room.feature.entity.TariffProErthParamsLocal
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.mapLatest

class TariffProFeatureSource(
    val cache: FeatureSource,
    val featureApi: UserIdSource,
) {

    // Per-id override of the "on" flag stored in the feature params
    val overrideFlags = MutableStateFlow<Map<Long, Boolean>>(emptyMap())

    /**
     * mapLatest cancels a resolve still running when a new id arrives. A change to overrideFlags
     * alone triggers no new emission here.
     */
    fun observeParams() = featureApi.observeCurrentId().mapLatest { resolveFeatureParams() }

    suspend fun resolveFeatureParams(): Any {
        // With no current id, the result is EmptyTariffProFeature without reading the cache.
        val userId = featureApi.getCurrentId() ?: return EmptyTariffProFeature
        val featureParams = cache.getFeatures(userId)
        // The override map is read once per resolve, so a later flag change is not seen until the
        // next call.
        val shouldOverride = overrideFlags.value[userId]
        // An empty list gives null, which falls to the else branch, the same as an entry of any
        // other type.
        return when (val localParams = featureParams.map { it.toParams() }.firstOrNull()) {
            is TariffProErthParamsLocal -> localParams.toErthFeature(shouldOverride)
            is TariffProCsParamsLocal -> localParams.toCsFeature(shouldOverride)
            else -> EmptyTariffProFeature
        }
    }

    fun observeRoomFeature(roomId: Long): Flow<Any?> {
        return combine(
            cache.observeFeatures(roomId),
            overrideFlags,
        ) { featureParams, overrides ->
            val shouldOverride = overrides[roomId]
            // No match yields null here, whereas resolveFeatureParams returns
            // EmptyTariffProFeature.
            when (val featureParamsData = featureParams.firstOrNull()?.toParams()) {
                is TariffProErthParamsLocal -> {
                    featureParamsData.toErthFeature(shouldOverride)
                }
                is TariffProCsParamsLocal -> {
                    featureParamsData.toCsFeature(shouldOverride)
                }
                else -> {
                    null
                }
            }
        }
    }

    private companion object {

        fun TariffProCsParamsLocal.toCsFeature(
            shouldOverride: Boolean?
        ): TariffProFeature.Cs {
            // An override, when present, wins over isOn. Override false with isOn true gives
            // ArchiveLoading, and a null override falls back to isOn.
            return if (shouldOverride ?: isOn) {
                TariffProFeature.Cs.ArchiveReady(this.archiveDepth)
            } else {
                TariffProFeature.Cs.ArchiveLoading(this.loadingProgress, this.archiveDepth)
            }
        }

        fun TariffProErthParamsLocal.toErthFeature(
            shouldOverride: Boolean?
        ): TariffProFeature.Erth {
            // The rule matches toCsFeature. True gives ActiveVas. False gives ArchiveLoaded, which
            // also carries price, discount and title. Each result gets its own mutable copy of
            // options.
            return if (shouldOverride ?: isOn) {
                TariffProFeature.Erth.ActiveVas(
                    this.tariffId,
                    this.promoInfo?.toDomain(),
                    this.options.toMutableList()
                )
            } else {
                TariffProFeature.Erth.ArchiveLoaded(
                    this.price,
                    this.tariffId,
                    this.discount,
                    this.title,
                    this.promoInfo?.toDomain(),
                    this.options.toMutableList()
                )
            }
        }
    }
}
