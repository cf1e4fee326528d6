/*
 * Waits for the pointer to lift in the Main pass and reports the position. On a lift it consumes
 * the change, launches the release task on the scope and calls onLocated. Otherwise it launches
 * the cancel task and, if a fallback is set, reports the position held in requestState.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class LocationUpdateCoroutine(
    val scope: CoroutineScope,
    val onLocated: (PointerOffset) -> Unit,
    val onFallback: ((PointerOffset) -> Unit)?,
    val requestState: ValueHolder,
    val callback: PressScope,
) {
    suspend fun run(result: AwaitScope): Unit? {
        val change = GestureUtils.awaitUp(result, EventPass.Main) as PointerChange?
        var outcome: Unit? = Unit
        if (change != null) {
            change.consume()
            scope.launch(block = ReleaseTask(callback, null))
            onLocated.invoke(PointerOffset(change.position))
        } else {
            scope.launch(block = CancelTask(callback, null))
            val fallback = onFallback
            if (fallback != null) {
                val position = (requestState.value as PointerChange).position
                fallback.invoke(PointerOffset(position))
            } else {
                // Null is returned only when no up change arrived and there is no fallback; every
                // other path returns Unit.
                outcome = null
            }
        }
        return outcome
    }
}
