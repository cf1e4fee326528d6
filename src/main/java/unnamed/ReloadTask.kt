/*
 * Reloads the owner's target through its repository, then emits ReloadFinished.
 */
package unnamed

internal class ReloadTask(private val owner: ReloadHost) {
    suspend fun run() {
        owner.repository.reload(owner.targetId)
        owner.events.emit(ReloadFinished)
    }
}
