/*
 * Emits value into the store's flow. A null value throws NullPointerException at !!, and nothing
 * is emitted.
 */
package unnamed

public suspend fun saveBoolean(source: Store, value: Boolean?) {
  source.flow.emit(value!!)
}
