/*
 * Collects the store's state, passing each value to a StateCollector for this holder.
 */
package unnamed

suspend fun StateHolder.collect() {
    (store as StateStore).state.collect(StateCollector(this))
}
