package unnamed

/**
 * Unit conversions for Java and Kotlin callers alike.
 */
object DimensUtils {

    @JvmStatic
    fun dpToPx(dp: Int): Int = dp.dp
}
