/*
 * Navigates from the launch activity using the URI string of a deep link resolved from its intent.
 */
package unnamed

import com.zenlera.smarthome.feature.auth.launch.presentation.LaunchActivity

class LaunchDeepLinkContinuation(
    private val activity: LaunchActivity,
    private val callback: LaunchResult,
) {
    suspend fun run() {
        // Resolution failures are swallowed, so navigation still runs with a null URI.
        val dynamicLink = runCatching {
            (activity.appSettings.value as DeepLinkResolver).resolve(
                activity,
                activity.intent
            )
        }.getOrNull()
        val uri = dynamicLink?.uri?.toString()

        activity.navigateTo(callback, uri)
    }
}
