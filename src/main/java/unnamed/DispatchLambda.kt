/*
 * Feeds each state holder event to an EventCollector, suspending while it collects.
 */
package unnamed

private suspend fun dispatchLambda(
    viewModel: HostViewModel
) = viewModel.stateHolder()
    .events
    .collect(EventCollector(viewModel, 0))
