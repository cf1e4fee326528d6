/*
 * Bundles an ImageView, its URL, a progress view and a priority.
 */
package ru.dorvolio.intercom.core.image_updater

import android.view.View
import android.widget.ImageView

data class UpdatableImage(
    val priority: Int = 0,
    val imageView: ImageView,
    val url: String,
    var progressView: View
)
