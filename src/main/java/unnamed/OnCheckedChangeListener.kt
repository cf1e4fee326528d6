package unnamed

import android.view.View

/**
 * Told when a design-system toggle changes its checked state, by the user or in code.
 */
fun interface OnCheckedChangeListener {
    fun onCheckedChanged(view: View, isChecked: Boolean)
}
