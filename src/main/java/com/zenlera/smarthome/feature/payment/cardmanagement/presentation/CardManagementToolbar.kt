package com.zenlera.smarthome.feature.payment.cardmanagement.presentation

import android.view.View
import androidx.core.view.isInvisible
import com.zenlera.designsystem.toolbar.PrimaryToolbar
import com.zenlera.smarthome.R

/** The card screen's toolbar: its right button is the manage button. */
internal val PrimaryToolbar.manageButton: View
    get() = rightButton

/** Hides the divider under the toolbar (kept in place, so the content does not shift). */
internal fun PrimaryToolbar.hideDivider(hide: Boolean) {
    (parent as View).findViewById<View>(R.id.toolbarDivider).isInvisible = hide
}

/** Hides the toolbar's own title, which repeats the screen's large title once that has scrolled away. */
internal fun PrimaryToolbar.hideSubtitle(hide: Boolean) {
    findViewById<View>(R.id.primaryToolbarTitleText).isInvisible = hide
}
