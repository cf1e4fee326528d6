/*
 * Runs a TariffUpdateBlock over the tariff store and adapter inside
 * lifecycleOwner.repeatOnLifecycle with STARTED.
 */
package unnamed

internal class TariffUpdateCollector(
    private val lifecycleOwner: LifecycleOwner2,
    private val tariffStore: TariffStore,
    private val adapter: MultiTypeAdapter,
) {

    suspend fun run() {
        lifecycleOwner.repeatOnLifecycle(LifecycleState.STARTED) {
            TariffUpdateBlock(tariffStore, adapter).run()
        }
    }
}
