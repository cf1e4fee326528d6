/*
 * Builds a Bundle holding the flat value and sends it as an AnalyticsEvent, together with the
 * invite code and a fixed 1, through sharedPrefs.
 */
package unnamed

import android.os.Bundle

class FlatBundleLoader(
    private val bundleProvider: BundleProvider,
    private val sharedPrefs: ContactInfo,
    private val flatBundleApi: BundleApi,
    private val interractionPrefs: SettingsStore,
    private val analyticsEventSender: ExtrasSource,
) {
    suspend operator fun invoke(inviteCode: String?) {
        sharedPrefs.send(AnalyticsEvent(buildBundle(), inviteCode, 1))
    }

    /**
     * Adds the flat string to the provided bundle in place and returns that same bundle.
     */
    suspend fun buildBundle(): Bundle = bundleProvider().let {
        it.putString("flat", flatBundleApi.getWithoutUpdate())
        it
    }
}
