/*
 * Calls onFinished when the value is null or non-positive; otherwise waits one second, then
 * subtracts 1000.
 */
package unnamed

import kotlinx.coroutines.delay

suspend fun tickCountdown(onFinished: () -> Unit, remaining: Ym1<Long?>) {
    val current = remaining.value
    if (current == null || current <= 0L) {
        onFinished()
        return
    }
    delay(1000L)
    remaining.value = current - 1000L
}
