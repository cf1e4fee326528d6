/*
 * Reports a "call_missed" event carrying the given number through the reporter.
 */
package unnamed

private suspend fun missedCallCoroutine(reporter: CallEventReporter, number: String) {
    reporter.reportEvent("call_missed", number)
}
