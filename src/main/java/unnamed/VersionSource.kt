package unnamed

import android.content.Context

/**
 * The installed app's version name.
 */
class VersionSource(context: Context) {
    val version: String =
        context.packageManager.getPackageInfo(context.packageName, 0).versionName.orEmpty()
}
