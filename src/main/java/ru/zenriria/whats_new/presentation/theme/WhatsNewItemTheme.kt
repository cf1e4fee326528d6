package ru.zenriria.whats_new.presentation.theme

import android.graphics.Typeface
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes

/**
 * The app's look of a what's-new page, given to the module through Koin.
 */
data class WhatsNewItemTheme(
    val typeface: Typeface?,
    @ColorRes val actionButtonTextColor: Int,
    @DrawableRes val nextButtonDrawable: Int,
    val nextButtonTextAllCaps: Boolean
)
