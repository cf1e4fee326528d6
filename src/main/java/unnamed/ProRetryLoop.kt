/*
 * Emits RetryRequest to seekRequests every 20 minutes, starting after the first wait.
 */
package unnamed

import kotlinx.coroutines.delay

private suspend fun ArchivePlayerViewModel.runRetryLoop() {
    // 20 minutes
    delay(1_200_000L)
    while (true) {
        seekRequests.emit(RetryRequest)
        delay(1_200_000L)
    }
}
