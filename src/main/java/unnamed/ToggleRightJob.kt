/*
 * Asks the stream selector to switch this owner's camera to the right side.
 */
package unnamed

suspend fun ToggleRightOwner.ToggleRightJob() {
    streamSelector.select(cameraId, ToggleSide.RIGHT)
}
