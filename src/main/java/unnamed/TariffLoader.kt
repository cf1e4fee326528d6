/*
 * Loads the tariff title and archive settings for the view model's camera, then folds the settings
 * into its state.
 */
package unnamed

import kotlinx.coroutines.flow.update

class TariffLoader(private val loader: ArchiveSettingsViewModel) {
    suspend fun loadTariff() {
        // A tariff failure is swallowed, so the settings still load and the title keeps its
        // previous value.
        try {
            val repo = loader.tariffRepository as TariffRepositoryImpl
            val tariff = repo.getTariff(loader.cameraId)
            loader.tariffTitle = tariff.title
        } catch (e: Throwable) {
            // ignore
        }

        // If the settings fail to load, the state is left unchanged.
        val result = kotlin.runCatching {
            val archiveRepo = loader.archiveRepository as ArchiveRepositoryImpl
            archiveRepo.getArchiveSettings(loader.cameraId)
        }.getOrNull() ?: return

        val newState = result.recordMode == RecordMode.RECORD_ON
        // Continuous recording only counts when the record mode is on.
        val isContinuous = newState && result.recordType.isOneOf(RecordType.CONTINUOUS, RecordType.CONTINUOUS)

        // The first two copy arguments are reset to false, and the archive depth comes from the
        // settings.
        loader.state.update { current ->
            current.copy(
                false,
                false,
                newState,
                isContinuous,
                result.archiveDepth
            )
        }
    }
}
