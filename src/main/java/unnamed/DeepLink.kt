/*
 * Wraps the Uri an incoming intent carries, as DeepLinkResolver builds it.
 */
package unnamed

import android.net.Uri

data class DeepLink(val uri: Uri)
