/*
 * Renders every screen state into the given player-control adapter until cancelled.
 */
package unnamed

private suspend fun CameraVideoPlayerFragment.collectSessionState(
    groupieAdapterPlayerControl: MultiTypeAdapter,
) {
    viewModel.screenState.collect { state ->
        renderScreenState(state, groupieAdapterPlayerControl)
    }
}
