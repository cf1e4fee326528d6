package ru.zenriria.whats_new.presentation.theme

import androidx.annotation.DrawableRes

/**
 * The app's look of a page indicator, given to the module through Koin.
 */
data class PageIndicatorItemTheme(
    @DrawableRes val ellipseDrawable: Int
)
