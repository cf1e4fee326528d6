package unnamed

/**
 * Отправляет Unit в submitState, затем пустой список в itemsState.
 */
internal class SequentialTaskCoroutine(
    val viewModel: ImageSigningViewModel,
) {
    suspend fun run() {
        // Order matters: submitState is notified before the items are cleared.
        viewModel.submitState.emit(Unit)
        viewModel.itemsState.emit(emptyList())
    }
}
