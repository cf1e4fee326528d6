/*
 * Builds a value from Velocities.copy, using axis flag 1 for a horizontal scroll and 2 otherwise.
 * It then hands that value to SmoothScrollAction. When a frame clock exists and the content can
 * scroll either way, the hand-off goes through the clock; otherwise the action is invoked
 * directly.
 */
package unnamed

private suspend fun horizontalScrollCoroutine(view: ScrollNode, durationMillis: Long) {
    val logic = view.scrollLogic
    val orientation = logic.orientation
    // Keeps only the component along the scroll axis
    val n = if (orientation === ScrollOrientation.Horizontal) {
        Velocities.copy(0.0f, 0.0f, 1, durationMillis)
    } else {
        Velocities.copy(0.0f, 0.0f, 2, durationMillis)
    }
    val m = SmoothScrollAction(logic, null)
    val clock = logic.frameClock
    if (clock != null && (logic.scrollState.canScrollForward() || logic.scrollState.canScrollBackward())) {
        clock.createFrame(n, m)
    } else {
        m(n)
    }
}
