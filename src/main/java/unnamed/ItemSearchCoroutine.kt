package unnamed

/**
 * Ждёт нажатия, сообщает о нём [listener] и ждёт, пока тот же указатель не будет отпущен.
 */
internal class ItemSearchCoroutine(
    val listener: ProgressListener,
) {
    suspend fun search(scope: PointerScope) {
        val down = scope.awaitDown()
        // onResume fires on press, and onPause fires once that pointer is lifted.
        listener.onResume()
        var event = scope.awaitEvent()
        // Other pointers are ignored. The loop ends when the first pointer is released or leaves
        // the event.
        while (event.changes.any { it.id == down.id && it.pressed }) {
            event = scope.awaitEvent()
        }
        listener.onPause()
    }
}
