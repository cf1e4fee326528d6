package ru.zenriria.whats_new.presentation.theme

import androidx.annotation.DrawableRes

/**
 * The app's background of the what's-new screen, given to the module through Koin.
 */
data class WhatsNewModalFragmentTheme(
    @DrawableRes val fragmentBackground: Int
)
