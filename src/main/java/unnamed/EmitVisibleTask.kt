/*
 * Emits true on the host view model's uploadTrigger when run.
 */
package unnamed

internal class EmitVisibleTask(
    private val host: ImageSigningViewModel,
) {
    suspend fun run() {
        this.host.uploadTrigger.emit(true)
    }

}
