/*
 * Adds or removes one item id in the store's selected set and publishes the new set. It then runs
 * SelectionSaveTask within Di0.a.
 */
package unnamed

import kotlinx.coroutines.withContext

internal class SelectionToggleTask(
    private val store: SelectionStore,
    private val select: Boolean,
    private val item: SelectableItem,
) {
    suspend fun run() {
        // A copy is edited and then assigned, so the stored set is never changed in place.
        val hashSet: MutableSet<Long> = this.store.selectedIds.value.toMutableSet()
        if (this.select) {
            hashSet.add(this.item.id)
        } else {
            hashSet.remove(this.item.id)
        }
        val s = hashSet.toSet()
        this.store.selectedIds.value = s
        withContext(Di0.a) {
            SelectionSaveTask(store).run()
        }
    }
}
