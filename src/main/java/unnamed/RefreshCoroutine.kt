/*
 * Refreshes a place request on Dispatchers.Default, then signals completion.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class RefreshCoroutine(private val refresher: PlaceRefresher, private val request: RefreshRequest, private val forceRefresh: Boolean) {
    suspend fun run(coroutineScope: CoroutineScope) {
        withContext(Dispatchers.Default) { (refresher).refresh(request, forceRefresh) }

        // This runs only after refresh returns, so it is skipped if refresh throws.
        withContext(Dispatchers.Default) { (refresher).onRefreshed() } }}
