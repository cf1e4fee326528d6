/*
 * Replaces the view model's ToggleState with one that carries enabled, then posts a start call
 * with the opposite value to the controller's handler. If the state is not a ToggleState, it
 * returns without changing anything.
 */
package unnamed

internal suspend fun ToggleStateCoroutine(viewModel: ToggleViewModel, enabled: Boolean) {
    val current = viewModel.state.value as? ToggleState ?: return
    val newState = ToggleState(current.content, enabled)
    viewModel.state.value = newState
    // If the controller is not a ToggleController, this cast throws ClassCastException.
    val controller = viewModel.controller as ToggleController
    // The post runs start later on the handler's thread, after the state is set. For example,
    // enabled true leads to start(false).
    controller.handler.post { controller.start(!enabled) }
}
