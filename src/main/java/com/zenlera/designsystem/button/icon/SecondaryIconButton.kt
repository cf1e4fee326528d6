/*
 * Image button whose icon is the ImageView drawable itself, and every setter here changes that one
 * drawable; subclasses only pass another default style attribute.
 */
package com.zenlera.designsystem.button.icon

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageButton
import com.zenlera.smarthome.R

/**
 * Icon button with icon_button_secondary_style as the default style attribute.
 */
open class SecondaryIconButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.icon_button_secondary_style
) : AppCompatImageButton(context, attrs, defStyleAttr) {

    var icon: Drawable?
        get() = drawable
        set(value) = setImageDrawable(value)

    /**
     * The JVM name keeps this setter from clashing with the setIcon setter the icon property
     * already has.
     */
    @JvmName("setIconDrawable")
    fun setIcon(icon: Drawable?) {
        this.icon = icon
    }

    fun setIconResource(@DrawableRes resId: Int) = setImageResource(resId)
}
