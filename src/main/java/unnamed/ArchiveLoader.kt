/*
 * Passes each state from the player's state store to a CameraPlayerUpdateHandler for the fragment;
 * the cast throws for other store types.
 */
package unnamed

class ArchiveLoader(private val presenter: CameraPlayerFragment) {
    suspend fun loadArchive() {
        val command = presenter.getViewModel().stateStore as PlayerStateHolder
        command.state.collect(CameraPlayerUpdateHandler(presenter, 8))
    }
}
