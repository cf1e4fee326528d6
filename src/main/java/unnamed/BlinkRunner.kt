/*
 * Suspending block that optionally waits for a start signal, then switches visibility between 1
 * and 0 every 500 ms, one full cycle per second, until the coroutine ends.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class BlinkRunner(
    val startCondition: StartSignal?,
    val blinkController: BlinkController,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (startCondition != null) {
            CoroutineScopeHelper.await(startCondition)
        }
        // Any throwable ends the loop, including cancellation; it is rethrown after the reset.
        try {
            while (true) {
                blinkController.visibility.update(1.0f)
                CoroutineDelay.delayMillis(500L)
                blinkController.visibility.update(0.0f)
                CoroutineDelay.delayMillis(500L)
            }
        } catch (e: Throwable) {
            // Leave the indicator off when blinking stops.
            blinkController.visibility.update(0.0f)
            throw e
        }
    }
}
