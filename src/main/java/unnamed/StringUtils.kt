package unnamed

import java.text.DecimalFormat

/**
 * Text formatting shared by the design system's cells.
 */
object StringUtils {

    /**
     * A money amount: whole numbers without decimals, others with up to two.
     */
    @JvmStatic
    fun format(amount: Double): String = DecimalFormat("0.##").format(amount)
}
