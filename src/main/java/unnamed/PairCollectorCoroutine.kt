/*
 * Builds a block running collectPair over both holders through the runner.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

fun pairCollector(runner: ScopedRunner, first: ValueHolder, second: ValueHolder): suspend CoroutineScope.() -> Unit = {
    runner.execute(collectPair(first, second))
}
