/*
 * Casts the observer's place repository to SelectedPlaceRepository and collects its places flow
 * into an indexed collector bound to that observer.
 */
package unnamed

public class SetupFlowCollector public constructor(
    observer: PlaceObserver,
) {
    val observer: PlaceObserver = observer
    suspend fun invokeSuspend() {
        (observer.placeRepository as SelectedPlaceRepository).observePlaces()
            .collect(IndexedFlowCollector(IndexedCallback(17, observer), 23))
    }
}
