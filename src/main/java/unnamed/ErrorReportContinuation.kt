/*
 * Sends a BindKeyEvent whose bundle holds the loader's base fields, the mapped fields of the error
 * and the key code.
 */
package unnamed

class ErrorReportContinuation(
    private val store: FlatBundleLoader,
    private val error: Throwable,
    private val key: String,
) {
    suspend fun run() {
        val bundle = store.buildBundle().apply {
            putAll((store.errorBundleMapper as ErrorBundleMapper).map(error))
            putString("key_code", key)
        }
        (store.localStore as AnalyticsSender).send(BindKeyEvent(5, bundle))
    }
}
