/*
 * Called with a press scope and offset, it passes the press to the owner's handlePressInteraction
 * inside a child coroutine scope.
 */
package unnamed

import kotlinx.coroutines.coroutineScope

/**
 * Обрабатывает нажатие, если узел включён и у него есть источник нажатий.
 */
internal class StateSyncCoroutine(
    val owner: PressableNode,
    val kind: Int,
) {
    suspend operator fun invoke(scope: PressScope, offset: Long) {
        // Both kind values take the same path.
        when (kind) {
            0 -> handlePress(owner, scope, offset)
            else -> handlePress(owner, scope, offset)
        }
    }

    private suspend fun handlePress(
        node: PressableNode,
        scope: PressScope,
        offset: Long,
    ) {
        if (!node.enabled) return
        val source = node.pressSource ?: return
        // coroutineScope returns only after any children started within it finish.
        coroutineScope {
            node.handlePressInteraction(scope, offset, source)
        }
    }
}
