package unnamed

class CallbackDispatcher {
    val callbacks = ObjectVector(arrayOfNulls<SuspendCallback>(16))

    // Calls the registered callbacks one after another, each finishing before the next starts.
    suspend fun dispatchToAll(value: DataType) {
        // Size and content are read once, so a callback added during dispatch waits for the next
        // round.
        val size = callbacks.size
        // This guard keeps the do-while from reading index 0 of an empty vector.
        if (size <= 0) {
            return
        }
        val content = callbacks.content
        var index = 0
        do {
            val callback = content[index] as SuspendCallback
            SuspendCallbacks.dispatch(callback, value)
        } while (++index < size)
    }
}
