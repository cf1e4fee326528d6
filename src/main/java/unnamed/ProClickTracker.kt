/*
 * Sends the pro_cs_player_click analytics event from the archive player.
 */
package unnamed

private suspend fun ArchivePlayerViewModel.trackProClick() {
    analytics.track("pro_cs_player_click")
}
