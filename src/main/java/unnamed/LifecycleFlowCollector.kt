/*
 * Passes each flow value to the collector only while the lifecycle is at least STARTED, restarting
 * collection whenever it reenters that state.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

suspend fun <T> LifecycleOwner.LifecycleFlowCollector(flow: Flow<T>, collector: (T) -> Unit) {
    this.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
        flow.collect { state ->
            collector.invoke(state)
        }
    }
}
