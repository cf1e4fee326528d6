/*
 * Loads a Bundle from the holder's source and dispatches it as BundleAction(0, bundle).
 */
package unnamed

import android.os.Bundle

private suspend fun bundleLoadCoroutine3(holder: TripleHolder) {
    val bundle = (holder.bundleSource.load() as Bundle)
    (holder.dispatcher as EventDispatcher).dispatch(BundleAction(0, bundle))
}
