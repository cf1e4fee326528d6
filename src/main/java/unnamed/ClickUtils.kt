@file:JvmName("ClickUtils")

package unnamed

import android.view.View

/**
 * The view's one click action.
 */
fun View.setOnClick(action: () -> Unit) = setOnClickListener { action() }
