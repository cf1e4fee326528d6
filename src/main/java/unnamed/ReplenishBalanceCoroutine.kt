/*
 * Turns a stored SBP result into one balance-replenish event, then clears the replenishing flag
 * and the store.
 */
package unnamed

public suspend fun replenishBalance(viewModel: BalanceViewModel) {
  val result: SbpResult? = viewModel.sbpStore.read()
  if (result == null) {
    viewModel.isReplenishing = false
    return
  }
  val amount: Float = result.amount
  val source: BalanceSource = BalanceSource.Sbp
  val action: PaymentAction = PaymentAction.REPLENISH_BALANCE
  val event: BalanceEvent = BalanceEvent(result.sbpId, null, amount,
      source, action)
  viewModel.emitter.emit(event)
  viewModel.isReplenishing = false
  // The store is cleared only after emit succeeds, so a failed emit keeps the result. A later call
  // on an empty store returns early.
  viewModel.sbpStore.write(null)
}
