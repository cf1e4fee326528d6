/*
 * Builds a block that hands the given Uri to the owner's importer.
 */
package unnamed

import android.net.Uri
import kotlinx.coroutines.CoroutineScope

fun importUri(owner: UriImportController, uri: Uri): suspend CoroutineScope.() -> Unit = {
    owner.importer.processUri(uri)
}
