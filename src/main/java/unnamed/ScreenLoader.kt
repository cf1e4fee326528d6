/*
 * Collects the screen state, passing each value to a ScreenStateCollector for this view model.
 */
package unnamed

class ScreenLoader(private val viewModel: HostViewModel) {
    suspend fun loadScreen() {
        val screenFlow = viewModel.getScreenViewModel().screenState
        screenFlow.collect(ScreenStateCollector(viewModel, 1))
    }
}
