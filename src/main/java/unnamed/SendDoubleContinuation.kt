/*
 * Forwards the value, null included, to _privateKeyEvent through b.
 */
package unnamed

suspend fun EventViewModel.sendValue(d: Double?) {
    _privateKeyEvent.b(d)
}
