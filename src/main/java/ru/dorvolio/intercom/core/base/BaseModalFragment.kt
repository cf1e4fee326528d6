/*
 * Base for bottom-sheet dialogs that fill the whole screen and cannot be dragged down or hidden.
 * On each onResume it finds the sheet view inside the dialog and sets its width and height to
 * match parent. It then expands the sheet and installs a callback that forces the sheet back to
 * expanded whenever a drag starts.
 */
package ru.dorvolio.intercom.core.base

import android.view.View
import android.view.ViewGroup
import com.zenlera.smarthome.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

abstract class BaseModalFragment : BottomSheetDialogFragment() {
    override fun onResume() {
        super.onResume()
        makeBottomSheetFullScreen()
    }

    private fun makeBottomSheetFullScreen() {
        dialog?.let { dialog ->
            val bottomSheet = dialog.findViewById<View>(R.id.design_bottom_sheet) ?: return
            val layoutParams = bottomSheet.layoutParams
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            bottomSheet.layoutParams = layoutParams
            val behavior = BottomSheetBehavior.from<View>(bottomSheet)
            // With fitToContents off, the expanded state uses the sheet's full height rather than
            // the height of its content.
            behavior.isFitToContents = false
            behavior.isHideable = false
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            // This runs on every resume and replaces the callback set by the previous one.
            behavior.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                        behavior.state = BottomSheetBehavior.STATE_EXPANDED
                    }
                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) {
                }
            })
        }
    }
}
