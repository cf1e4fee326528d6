/*
 * Sends the position to the balance-aware update only when the source is a BalanceSource.
 */
package unnamed

suspend fun SeekController.SeekPositionUpdater(position: Float) {
    if (source is SeekSource.BalanceSource) {
        updateWithBalance(position)
    } else {
        updateWithoutBalance(position)
    }
}
