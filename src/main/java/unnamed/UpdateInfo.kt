/*
 * The update info UpdateInfoStore persists: markets, type and details.
 */
package unnamed

data class UpdateInfo(
    val markets: List<MarketInfo>?,
    val type: UpdateType,
    val details: String?,
)
