package unnamed

import android.app.Activity
import android.content.Intent

/**
 * The link the app was opened with, if any.
 */
class DeepLinkResolver {
    suspend fun resolve(activity: Activity, intent: Intent): DeepLink? = intent.data?.let { DeepLink(it) }
}
