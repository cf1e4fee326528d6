/*
 * Turns one press gesture into two emissions. The press is launched at once in the outer scope;
 * the release is launched once awaitRelease returns.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class TariffSyncSuspend(
    private val scope: CoroutineScope,
    private val settings: InteractionEmitter,
    private val callback: PressState,
) {
    suspend operator fun invoke(pressScope: PressScope, position: LongValue) {
        scope.launch { settings.emitPress(position, callback) }
        // This call suspends until release, while the press emission runs on its own.
        val released = pressScope.awaitRelease()
        scope.launch { settings.emitRelease(released, callback) }
    }
}
