/*
 * Gives text views the design system's typography. Each style's attributes come from the
 * TypographyManager singleton, and fonts come from FontLoader.
 */
package unnamed

import android.content.Context
import android.graphics.Typeface
import android.widget.TextView
import androidx.annotation.FontRes

/**
 * Applies the design system's typography to any text view.
 */
object StringFormatter {

    @JvmStatic
    fun typeface(context: Context, @FontRes name: Int): Typeface? = FontLoader.load(context, name)

    @JvmStatic
    fun applyTextStyle(view: TextView, style: TextStyle) {
        val attributes = TypographyManager.instance().attributesFor(style)
        // Layout-editor previews skip the font load, so the view keeps its default typeface there.
        if (!view.isInEditMode) view.typeface = FontLoader.load(view.context, attributes.fontFamily)
        view.textSize = attributes.textSize
        view.letterSpacing = attributes.letterSpacing
        // Style line heights are kept in dp, while setLineHeight takes pixels.
        view.setLineHeight(attributes.lineHeight.toPx())
        view.isAllCaps = attributes.isAllCaps
    }
}
