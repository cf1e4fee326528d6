/*
 * Collects the view model's state flow, passing each value to a CollectTask.
 */
package unnamed

private suspend fun stateCollectLambda(
    fragment: RateDialogFragment
) = fragment.viewModel
    .stateFlow
    .collect(CollectTask(fragment, 4))
