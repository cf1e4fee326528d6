/*
 * Reads support data for the current user: a chat ID from the GENESYS_CHAT feature, a support
 * channel ID and title from the SUPPORT_CHANNEL feature, the current user's name, and a feedback
 * draft built from the label, channel title and device info. Each feature getter asks for the user
 * ID and then the feature on every call, and nothing is cached here.
 */
package unnamed

import com.zenlera.smarthome.core.room.feature.entity.ChatParamsLocal
import com.zenlera.smarthome.core.room.feature.entity.SupportParamsLocal

class SupportInfoProvider(
    private val userDao: UserDao,
    private val userIdSource: UserIdSource,
    private val featureSource: FeatureSource,
    private val sessionStore: SessionStore,
    private val deviceInfo: DeviceInfo,
    private val labelProvider: LabelProvider,
) {
    suspend fun getChatId(): String {
        val userId = userIdSource.getUserId()
        val feature =
            featureSource.getFeature(
                userId,
                "GENESYS_CHAT",
            )

        // Throws IllegalArgumentException if the feature is absent, its params are not chat
        // params, or chatId is null.
        return requireNotNull((feature?.params as? ChatParamsLocal)?.chatId)
    }

    /**
     * Fails with IllegalArgumentException when no channel has a title. The label is read twice,
     * and a null label shows as "null" in the subject but as empty in the sender info.
     */
    suspend fun buildFeedback(): FeedbackDraft {
        return FeedbackDraft(
            subject = "[${labelProvider.getLabel()}] Обратная связь",
            requireNotNull(getSupportChannelTitle()),
            SenderInfo(
                "${deviceInfo.manufacturer.format()} ${deviceInfo.model.format()}",
                deviceInfo.deviceId,
                labelProvider.getLabel().orEmpty(),
            ),
        )
    }

    suspend fun getSupportChannelId(): String {
        val userId = userIdSource.getUserId()
        val feature =
            featureSource.getFeature(
                userId,
                "SUPPORT_CHANNEL",
            )

        // Takes the first channel with a non-null id and skips earlier ones without one.
        return (feature?.params as? SupportParamsLocal)
            ?.channels
            ?.firstOrNull { it.id != null }
            ?.id
            ?: throw IllegalArgumentException("Required value was null.")
    }

    suspend fun getSupportChannelTitle(): String? {
        val userId = userIdSource.getUserId()
        val feature =
            featureSource.getFeature(
                userId,
                "SUPPORT_CHANNEL",
            )

        // Title and ID can come from different channels, because each search skips nulls on its
        // own.
        return (feature?.params as? SupportParamsLocal)
            ?.channels
            ?.firstOrNull { it.title != null }
            ?.title
    }

    suspend fun getCurrentUserName(): String {
        // With no current user, the result is an empty name, not null.
        return userDao.getCurrentUser()?.name ?: ""
    }
}
