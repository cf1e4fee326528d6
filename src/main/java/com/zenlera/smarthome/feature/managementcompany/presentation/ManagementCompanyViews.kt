package com.zenlera.smarthome.feature.managementcompany.presentation

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.core.view.isVisible
import com.zenlera.designsystem.toolbar.PrimaryToolbar
import com.zenlera.smarthome.R
import unnamed.BaseActivity

/** Shows the divider under the toolbar (the screen's toolbarDivider). */
internal fun PrimaryToolbar.showDivider(show: Boolean) {
    (parent as View).findViewById<View>(R.id.toolbarDivider).isVisible = show
}

/** Opens the dialer with the number filled in; the user places the call. */
internal fun BaseActivity.callPhone(phone: String) {
    startActivity(Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", phone, null)))
}
