/*
 * Switches to the immediate main dispatcher and hands the block to runAction with the target state
 * and the outer receiver scope.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun CoroutineScope.executeInDispatcher(state: Lifecycle.State, lifecycle: Lifecycle, block: suspend CoroutineScope.() -> Unit) {
    withContext(Dispatchers.Main.immediate) {
        lifecycle.runAction(state, this@executeInDispatcher, block)
    }
}
