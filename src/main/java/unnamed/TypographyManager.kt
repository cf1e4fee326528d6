package unnamed

import com.zenlera.smarthome.R

/**
 * Font, size (sp), letter spacing, line height (dp) and caps of one text style.
 */
class TextAttributes(
    val fontFamily: Int,
    val textSize: Float,
    val letterSpacing: Float,
    val lineHeight: Int,
    val isAllCaps: Boolean,
) {
    val allCaps: Boolean
        get() = isAllCaps
}

/**
 * The design system's typography: the attributes of each text style.
 */
class TypographyManager private constructor() {
    private val attributes = mapOf(
        TextStyle.H3 to TextAttributes(R.font.affect_bold, 24f, 0f, 32, false),
        TextStyle.H4 to TextAttributes(R.font.affect_bold, 20f, 0f, 28, false),
        TextStyle.H5 to TextAttributes(R.font.affect_bold, 18f, 0f, 24, false),
        TextStyle.TextM to TextAttributes(R.font.affect, 16f, 0f, 22, false),
        TextStyle.TextS to TextAttributes(R.font.affect, 14f, 0f, 20, false),
        TextStyle.ButtonS to TextAttributes(R.font.affect_bold, 14f, 0f, 20, false),
    )

    fun attributesFor(style: TextStyle): TextAttributes = attributes.getValue(style)

    operator fun get(style: TextStyle): TextAttributes = attributesFor(style)

    companion object {
        private val instance = TypographyManager()

        fun instance(): TypographyManager = instance
    }
}
