/*
 * Collects the view model's elements flow, discarding every value, until it completes or is
 * cancelled.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class ViewModelCollector(
    private val viewModel: PoineerViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.elements.collect()
    }
}
