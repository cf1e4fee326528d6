/*
 * Runs a ViewStateBlock for source inside lifecycleOwner.repeatOnLifecycle, using CREATED rather
 * than STARTED.
 */
package unnamed

internal class ViewStateCollector(
    private val lifecycleOwner: LifecycleOwner2,
    private val source: ViewSource,
) {

    suspend fun run() {
        lifecycleOwner.repeatOnLifecycle(LifecycleState.CREATED) {
            ViewStateBlock(source).run()
        }
    }
}
