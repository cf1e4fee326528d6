/*
 * Builds a Bundle from bundleProvider holding the call id, push type and flat value; null ids or
 * types are stored as null entries.
 */
package unnamed

import android.os.Bundle

class PushBundleCollector(
    private val paramsProvider: ContactInfo,
    private val bundleProvider: BundleProvider,
    private val flatBundleApi: BundleApi,
) {
    suspend operator fun invoke(callId: String?, pushType: String?): Bundle = bundleProvider().let {
        val flat = flatBundleApi.getWithoutUpdate()
        it.putString("call_id", callId)
        it.putString("PushType", pushType)
        it.putString("flat", flat)
        it
    }
}
