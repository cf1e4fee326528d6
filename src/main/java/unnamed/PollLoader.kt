/*
 * Collects the view model's pollState flow while the calling coroutine runs, collapsing, expanding
 * or dismissing the dialog to match each state.
 */
package unnamed

class PollLoader(private val viewModel: RateDialogFragment) {
    suspend fun load() {
        viewModel.getViewModel().pollState
            .observeFlow()
            .collect { state ->
                when (state) {
                    RateDialogState.First,
                    RateDialogState.Negative,
                    RateDialogState.Question -> viewModel.collapse()
                    RateDialogState.Second -> viewModel.expand()
                    RateDialogState.Close -> viewModel.dismiss()
                    RateDialogState.None -> {}
                }
                // Every state is recorded after the dialog reacts, None included.
                viewModel.initState = state
            }
    }
}
