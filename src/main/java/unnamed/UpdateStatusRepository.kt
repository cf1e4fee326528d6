/*
 * Loads a camera's software-update status from the API and turns the raw answer into an
 * UpdateStatusResult. loadUpdateStatus and fetchCameraStatus call different API methods, and both
 * pass through mapStatusRaw, which picks a status from the raw code, duration and connection
 * fields. mapStatusRaw takes availableVersion from the cache. For a finished update with no new
 * version pending, it first writes the parsed error codes into the cached entry.
 */
package unnamed

import com.zenlera.smarthome.core.network.exception.ResponseException
import com.zenlera.smarthome.feature.softwareupdate.settings.data.entity.SoftwareUpdateStatusRaw

class UpdateStatusRepository(
    private val api: UpdateStatusApi,
    private val cache: UpdateStatusCache,
    private val cameraIdProvider: UserIdSource,
) : UpdateStatusSource {

    /**
     * Возвращает текущий статус обновления по cameraId.
     * При ответе 404 вернет статус NEED_UPDATE.
     * @param cameraId - id камеры
     */
    override suspend fun loadUpdateStatus(userId: Long, cameraId: Long): UpdateStatusResult {
        return try {
            val rawUpdateStatus = api.getUpdateStatus(
                userId = userId,
                cameraId = cameraId,
            )
            mapStatusRaw(rawUpdateStatus, cameraId)
        } catch (e: Exception) {
            // Only a server response with code 404 becomes NEED_UPDATE with no message or version.
            // Any other exception is rethrown unchanged, including one from mapping or cache
            // access inside the try.
            when {
                // Error code 404 -> need update status.
                e is ResponseException.Server && e.code == 404 -> UpdateStatusResult(
                    status = UpdateStatus.NEED_UPDATE,
                    errorMessage = null,
                    availableVersion = null
                )

                else -> throw e
            }
        }
    }

    /**
     * Загружает статус обновления камеры для текущего пользователя
     * @param cameraId id камеры
     */
    override suspend fun checkCameraStatus(cameraId: Long): UpdateStatusResult {
        val userId = cameraIdProvider.getUserId()
        return loadUpdateStatus(
            userId,
            cameraId,
        )
    }

    private suspend fun mapStatusRaw(
        rawUpdateStatus: SoftwareUpdateStatusRaw,
        cameraId: Long
    ): UpdateStatusResult {
        val info = rawUpdateStatus.info
        // valueOf throws IllegalArgumentException for a status string with no matching
        // RawStatusCode. That failure is not a 404, so loadUpdateStatus rethrows it.
        val statusCode = RawStatusCode.valueOf(info.status)
        val currentStatus = when (statusCode) {
            RawStatusCode.PROCESSING -> when {
                // A duration of zero or less gives AVERAGE_TIME_EXCEEDED at any stage. For
                // example, duration 0 gives AVERAGE_TIME_EXCEEDED, while 120 gives
                // FORPOST_PROCESSING.
                info.duration <= 0 -> UpdateStatus.AVERAGE_TIME_EXCEEDED
                else -> UpdateStatus.FORPOST_PROCESSING
            }

            RawStatusCode.DOWNLOADING, RawStatusCode.INSTALLING -> when {
                info.duration <= 0 -> UpdateStatus.AVERAGE_TIME_EXCEEDED
                else -> UpdateStatus.INSTALLATION_AND_REBOOT
            }

            RawStatusCode.FINISHED -> {
                // Only an explicit true counts; null or false goes to the success branch.
                if (info.updateAvailable == true) {
                    UpdateStatus.NEED_UPDATE
                } else {
                    // errorCodes must be present or requireNotNull throws. Names that aren't
                    // UpdateErrorCode values are dropped, and the set merges duplicates: two
                    // copies of one valid name yield a single entry.
                    val errorCodes = requireNotNull(info.errorCodes)
                        .mapNotNull { runCatching { UpdateErrorCode.valueOf(it) }.getOrNull() }
                        .map { ErrorCodeMapper.map(it) }
                        .toSet()
                    saveErrorCodes(cameraId, errorCodes)
                    UpdateStatus.SUCCESS
                }
            }

            RawStatusCode.NOT_FOUND, RawStatusCode.FAILED -> when {
                // ignoreConnection true wins over connectionStatus; otherwise only NOT_CONNECTED
                // gets its own status, and UNKNOWN or any other value gives GENERAL_ERROR.
                info.ignoreConnection == true -> UpdateStatus.SUPPORT_REQUIRED_ERROR
                else -> when (info.connectionStatus) {
                    "NOT_CONNECTED" -> UpdateStatus.CAMERA_NOT_CONNECTED
                    "UNKNOWN" -> UpdateStatus.GENERAL_ERROR
                    else -> UpdateStatus.GENERAL_ERROR
                }
            }

            RawStatusCode.CANCELLED -> UpdateStatus.SUPPORT_REQUIRED_ERROR
        }
        // The cache is read after any error-code save; with no cached entry, availableVersion is
        // null.
        return UpdateStatusResult(
            status = currentStatus,
            errorMessage = info.message,
            availableVersion = cache.getCachedStatus(cameraId)?.availableVersion
        )
    }

    private suspend fun saveErrorCodes(cameraId: Long, errorCodes: Set<ErrorCode>) {
        // Also sets errorCodesLoaded to true; when the cache holds no entry for the camera,
        // nothing is written.
        cache.getCachedStatus(cameraId)
            ?.copy(errorCodes = errorCodes, errorCodesLoaded = true)
            ?.let { cache.saveStatus(it) }
    }

    /**
     * Загружает текущий статус обновления по cameraId.
     * @param cameraId - id камеры
     */
    override suspend fun fetchCameraStatus(cameraId: Long): UpdateStatusResult {
        val userId = cameraIdProvider.getUserId()
        // No exception is caught here, so a 404 reaches the caller instead of becoming
        // NEED_UPDATE.
        val rawUpdateStatus = api.getCameraStatus(
            userId = userId,
            cameraId = cameraId,
        )
        return mapStatusRaw(rawUpdateStatus, cameraId)
    }
}
