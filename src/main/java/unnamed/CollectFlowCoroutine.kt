/*
 * Turns the fragment's view-model items into a flow and collects it with an ItemsCollector bound
 * to the fragment.
 */
package unnamed

public suspend fun collectFlow(fragment: RateDialogFragment) {
  fragment.viewModel.items.toFlow().collect(ItemsCollector(fragment, 0))
}
