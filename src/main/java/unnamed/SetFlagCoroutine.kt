/*
 * Emits the given value into the view model's flagState flow.
 */
package unnamed

private suspend fun BalanceViewModel.setFlag(value: Boolean) {
    flagState.emit(value)
}
