package unnamed

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A store name and the link that opens the app in it.
 */
@Parcelize
data class MarketInfo(val name: String, val url: String) : Parcelable
