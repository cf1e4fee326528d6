package unnamed

/**
 * The typography of TypographyManager under the names the text inputs read.
 */
class TypographyTheme private constructor() {

    class Spec(attributes: TextAttributes) {
        val fontRes = attributes.fontFamily
        val size = attributes.textSize
        val letterSpacing = attributes.letterSpacing
        val lineHeight = attributes.lineHeight
        val allCaps = attributes.isAllCaps
    }

    fun getSpec(style: TextStyle) = Spec(TypographyManager.instance().attributesFor(style))

    companion object {
        val instance = TypographyTheme()
    }
}
