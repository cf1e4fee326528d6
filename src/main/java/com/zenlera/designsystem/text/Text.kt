/*
 * TextView base that applies a typography style picked from the textStyleType attribute or set
 * later through setTextStyle, and keeps its text across state saves by wrapping the superclass
 * state in a Bundle.
 */
package com.zenlera.designsystem.text

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.AttributeSet
import androidx.core.os.BundleCompat
import com.zenlera.smarthome.R
import unnamed.BaseTextView
import unnamed.FontLoader
import unnamed.StyleableIds
import unnamed.TextStyle
import unnamed.TypographyManager
import unnamed.toPx

open class Text @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.text_style
) : BaseTextView(context, attrs, defStyleAttr) {

    /**
     * Unwraps only a Bundle; any other state goes straight to the superclass. The saved text is
     * applied after the superclass restore, and a missing key yields null, which shows as empty
     * text.
     */
    public final override fun onRestoreInstanceState(state: Parcelable?) {
        if (state is Bundle) {
            val superState: Parcelable?
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                superState = BundleCompat.getParcelable(state, "super_text", Parcelable::class.java)
            } else {
                @Suppress("DEPRECATION")
                superState = state.getParcelable("super_text")
            }
            super.onRestoreInstanceState(superState)
            text = state.getString("title")
            return
        }
        super.onRestoreInstanceState(state)
    }

    /**
     * Both methods are final so subclasses keep this Bundle layout, whose keys must match between
     * save and restore.
     */
    public final override fun onSaveInstanceState(): Parcelable {
        val bundle = Bundle()
        bundle.putParcelable("super_text", super.onSaveInstanceState())
        bundle.putString("title", text.toString())
        return bundle
    }

    init {
        // A missing attribute reads as -1, and an index past the last TextStyle entry is rejected
        // too; both fall back to TextM.
        context.obtainStyledAttributes(attrs, StyleableIds.TextAttrs, defStyleAttr, R.style.CustomView_Default).also { ta ->
            setTextStyle(
                ta.getInt(R.styleable.Text_textStyleType, -1)
                    .takeIf { it >= 0 && it < TextStyle.values().size }
                    ?.let { TextStyle.values()[it] }
                    ?: TextStyle.TextM
            )
            ta.recycle()
        }
    }

    fun setTextStyle(style: TextStyle) {
        val attributes = TypographyManager.instance().attributesFor(style)
        // Fonts are not loaded in the layout editor, where the default typeface stays.
        if (!isInEditMode)
            typeface = FontLoader.load(context, attributes.fontFamily)
        textSize = attributes.textSize
        letterSpacing = attributes.letterSpacing
        setLineHeight(attributes.lineHeight.toPx())
        isAllCaps = attributes.isAllCaps
    }
}
