/*
 * Sets hasChanges when the repository's first emitted list differs from the view model's current
 * list, compared element by element.
 */
package unnamed

suspend fun listDiffContinuation(viewModel: SelectionViewModel) {
    val oldItems = CoroutineScopeHelper.first(viewModel.repository.observeItems()) as List<*>
    val newItems = CoroutineScopeHelper.first(SelectionViewModel.currentItems(viewModel)) as List<*>
    viewModel.hasChanges.value = oldItems != newItems
}
