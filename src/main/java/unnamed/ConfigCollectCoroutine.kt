/*
 * Collects the view model's events as updates and passes each to the fragment's handlePhoneAction.
 */
package unnamed

internal suspend fun ConfigCollectCoroutine(fragment: ConfigFragment) {
    val viewModel = fragment.getViewModel()
    viewModel.events.toUpdates().collect { fragment.handlePhoneAction(it) }
}
