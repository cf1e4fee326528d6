/*
 * Packs the dialog's texts, flags, icon and icon size into the fragment's arguments and hands its
 * four listeners over as fields. It then shows the dialog through the calling fragment's child
 * fragment manager, tagged with the dialog class's name.
 */
package unnamed

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment

/**
 * Shows an AlertDialogFragment over the fragment with the given texts and actions; a null text
 * hides its view or button.
 */
object AlertDialogs {
    /**
     * JvmStatic lets Java callers call show as a static method on AlertDialogs.
     */
    @JvmStatic
    fun show(
        fragment: Fragment,
        title: String?,
        message: String?,
        cancelable: Boolean = true,
        dismissOnTouchOutside: Boolean = true,
        positiveText: String? = null,
        negativeText: String? = null,
        iconRes: Int? = null,
        iconSize: Int? = null,
        positiveAction: ((AlertDialogFragment) -> Unit)? = null,
        negativeAction: ((AlertDialogFragment) -> Unit)? = null,
        dismissListener: (() -> Unit)? = null,
        thirdAction: ((AlertDialogFragment) -> Unit)? = null,
    ): AlertDialogFragment = AlertDialogFragment().apply {
        // Null texts and icon values go into the bundle as they are.
        arguments = bundleOf(
            "title" to title,
            "message" to message,
            "cancelable" to cancelable,
            "dismissOnTouchOutside" to dismissOnTouchOutside,
            "positiveText" to positiveText,
            "negativeText" to negativeText,
            "iconRes" to iconRes,
            "iconSize" to iconSize,
        )
        // The actions are stored as given, without the dismiss call that AlertDialogHelper adds
        // after each button's action.
        positiveActionListener = positiveAction
        negativeActionListener = negativeAction
        this.dismissListener = dismissListener
        thirdActionListener = thirdAction
        // The child fragment manager makes the dialog belong to the given fragment rather than to
        // its activity.
        show(fragment.childFragmentManager, AlertDialogFragment::class.java.name)
    }
}
