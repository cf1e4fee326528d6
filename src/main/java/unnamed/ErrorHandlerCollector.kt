/*
 * Maps a throwable as an archive error and sends the mapped value to the view model's delayFlow.
 */
package unnamed

class ErrorHandlerCollector(
    private val viewModel: ArchivePlayerViewModel,
) {
    suspend operator fun invoke(t: Throwable) {
        viewModel
            .errorMapper(ErrorOrigin.Archive, t)
            .also { viewModel.delayFlow.send(it) }
    }
}
