/*
 * While paused, emits the fullscreen flag and schedules a refresh on entering fullscreen;
 * otherwise only a switch to fullscreen is emitted.
 */
package unnamed

suspend fun ArchivePlayerViewModel.PlayerSettingsSync(isFullscreen: Boolean) {
    if (isPausedState.value) {
        isFullscreenState.emit(isFullscreen)
        if (isFullscreen) {
            scheduleRefresh()
        }
    } else {
        if (isFullscreen) {
            isFullscreenState.emit(true)
        }
    }
}
