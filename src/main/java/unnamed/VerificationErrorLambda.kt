/*
 * Sends an activation-error analytics event named after the stored verification type, with the
 * fetched flat value attached. It returns without sending when no type is stored or when the type
 * is neither key nor call.
 */
package unnamed

private suspend fun verificationErrorLambda(
    feature: VerificationFeature
) {
    val settings = feature.settings
    val type = settings.read<String?>(
        typeToken = String::class.java,
        key = "intercom_verification_type"
    ) ?: return
    val eventKey = when(type) {
        "key" -> "df_key_verification_activation_err"
        "call" -> "df_call_verification_activation_err"
        else -> return
    }
    val bundle = feature.source.provide()
    val fetchedFlat = feature.bundleApi.fetchFlat()
    bundle.putString("flat", fetchedFlat)
    (feature.sender).send(
        AnalyticsEvent(
            event = eventKey,
            params = bundle
        )
    )
}
