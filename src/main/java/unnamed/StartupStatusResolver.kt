/*
 * Decides the startup status from launch extras, the stored session and update info. invoke first
 * marks onboarding finished for signed-in users. It then clears stored update info when the saved
 * app version differs from the built-in one, and runs the entrypoint sync. A hard update or
 * placeholder version then wins over everything else. Otherwise the extras pick a chat, emergency
 * or event status for signed-in users, and the onboarding flag decides for the rest.
 */
package unnamed

import android.os.Bundle
import androidx.core.content.edit

class StartupStatusResolver(
    private val onboardingPrefs: AppPreferences,
    private val updatePrefs: UpdateInfoStore,
    private val mainPrefs: SessionStore,
    private val mailSessionStore: AuthCredentialsStore,
    private val entrypointSyncUseCase: EntrypointSync,
    private val versionSource: VersionSource
) {
    /**
     * A stored HARD update outranks the placeholder version check; null lets startup continue.
     */
    fun checkHardUpdate(): StartupStatus? = when {
        updatePrefs.updateInfo?.type == UpdateType.HARD -> HardUpdate
        versionSource.version == "placeholder" -> Placeholder(false)
        else -> null
    }

    /**
     * Sync failures are swallowed, and checkHardUpdate runs whether the sync succeeded or not.
     */
    suspend fun runInitialization(): StartupStatus? = runCatching { entrypointSyncUseCase.syncEntrypoint() }.let { checkHardUpdate() }

    suspend operator fun invoke(extras: Bundle?): StartupStatus {
        val eventDomain = extras?.getString("chat_domain")
        // as? checks only that the value is a Map; key and value types are not verified.
        val eventMap = extras?.get("mail_info") as? Map<String, String>
        val session = mailSessionStore.read()
        val isAuthorized = session != null
        // Signing in counts as finished onboarding, and the flag persists for later signed-out
        // launches.
        if (isAuthorized) {
            if (!onboardingPrefs.store.getOrDefault(Boolean::class.java, false, "IS_ONBOARDING_FINISHED")) {
                onboardingPrefs.store.put(Boolean::class.java, true, "IS_ONBOARDING_FINISHED")
            }
        }

        // Int.MIN_VALUE marks a missing key and becomes null.
        val savedAppVersion = updatePrefs.prefs.getInt("last_app_version", Int.MIN_VALUE)
            .takeIf { it != Int.MIN_VALUE }
        val currentAppVersion = 82704000

        // При смене версии приложения сохраняем новую версию и сбрасываем информацию об обновлении
        val hasSavedVersion = savedAppVersion != null
        val isVersionChanged = savedAppVersion != currentAppVersion
        // Example: saved 82703000 vs current 82704000 writes the new version and clears update
        // info; a first launch does the same; an equal version changes nothing.
        if (!hasSavedVersion || isVersionChanged) {
            // commit = true writes synchronously before the update info is cleared.
            updatePrefs.prefs.edit(commit = true) { putInt("last_app_version", currentAppVersion) }

            updatePrefs.updateInfo = null
        }

        // A HardUpdate or Placeholder result returns at once, ignoring the extras.
        runInitialization()?.also { return it }

        return when {
            // Chat needs both the domain and the mail map; a domain alone falls through to the
            // emergency or event branches.
            eventDomain != null && eventMap != null && isAuthorized -> ChatStatus(
                domain = eventDomain,
                mailInfo = eventMap,
            )
            isAuthorized -> {
                // Missing extras or a missing flag count as a non-emergency.
                val isEmergencyEvent = extras?.getBoolean("emergency_notification", false) ?: false

                if (isEmergencyEvent) {
                    // A missing eventId or description yields null and thus EmergencyUnknown;
                    // title and URL may be null.
                    val emergencyEventData = extras?.let {
                        val eventId = it.getString("eventId") ?: return@let null

                        return@let EmergencyStatus(
                            eventId = eventId,
                            title = it.getString("emergency_title"),
                            description = it.getString("emergency_description") ?: return@let null,
                            eventUrl = it.getString("eventUrl")
                        )
                    }

                    emergencyEventData ?: EmergencyUnknown
                } else {
                    // Without extras placeId is null; with extras but no key it is -1.
                    val placeId = extras?.getLong("placeId", -1L)
                    val eventId = extras?.getString("eventId")
                    val eventUrl = extras?.getString("eventUrl")

                    EventStatus(
                        placeId = placeId,
                        eventId = eventId,
                        eventUrl = eventUrl,
                    )
                }
            }
            // Reached only when there is no session.
            onboardingPrefs.store.getOrDefault(Boolean::class.java, false, "IS_ONBOARDING_FINISHED") -> OnboardingFinished
            else -> OnboardingRequired
        }
    }
}
