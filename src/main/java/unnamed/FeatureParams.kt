package unnamed

/**
 * One available feature's parameters: its code and the whole feature object as JSON text.
 */
data class FeatureParams(
    val featureCode: String,
    val params: String,
)
