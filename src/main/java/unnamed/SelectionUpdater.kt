/*
 * Toggles one option in a single-choice tariff list. It reads the store's current items once,
 * builds an updated copy, emits it as the new state and then asks the store to reload.
 */
package unnamed

class SelectionUpdater(
    private val store: TariffSelectionStore,
    private val item: TariffListItem.Option,
) {

    suspend fun run() {
        val currentItems = CoroutineScopeHelper.first(store.state).items
        val updatedItems: MutableList<TariffListItem.Option> = currentItems.toMutableList()
        // every option is deselected; a not yet selected one then becomes the only selected
        when (item.isSelected) {
            // Tapping the option that is already selected clears every selection, so no option
            // stays selected.
            true -> {
                updatedItems.indices.forEach { index ->
                    val item = updatedItems[index]
                    updatedItems[index] = item.copy(isSelected = false)
                }
            }

            false -> {
                // indexOf matches by equality, so the list must hold an entry equal to item,
                // including its isSelected false. If none matches, -1 makes getOrNull return null,
                // and the method returns without emitting or reloading.
                val selectedIndex = updatedItems.indexOf(item)
                
                when (updatedItems.getOrNull(selectedIndex)) {
                    null -> return
                    else -> {
                        updatedItems.indices.forEach { index ->
                            val item = updatedItems[index]
                            updatedItems[index] = item.copy(isSelected = false)
                        }
                        updatedItems[selectedIndex] = updatedItems[selectedIndex].copy(isSelected = true)
                    }
                }
            }
        }

        store.state.emit(
            TariffOptionsUpdates(items = updatedItems)
        )

        // The reload runs only after the updated list has been emitted.
        store.reload()
    }
}
