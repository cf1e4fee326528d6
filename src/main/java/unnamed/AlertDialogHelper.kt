package unnamed

import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity

/**
 * Shows an AlertDialogFragment over an activity. A button runs its action and then closes the
 * dialog, as any closing does, so onDismiss follows every way out; a null text hides its button.
 */
object AlertDialogHelper {
    fun show(
        activity: FragmentActivity,
        title: String?,
        message: String?,
        cancelable: Boolean,
        button: String?,
        iconResource: Int?,
        secondButton: String?,
        onOkClick: () -> Unit,
        onCancelClick: () -> Unit = {},
        onDismiss: () -> Unit,
    ): AlertDialogFragment = AlertDialogFragment().apply {
        arguments = bundleOf(
            "title" to title,
            "message" to message,
            "cancelable" to cancelable,
            "positiveText" to button,
            "negativeText" to secondButton,
            "iconRes" to iconResource,
        )
        positiveActionListener = { onOkClick(); it.dismiss() }
        negativeActionListener = { onCancelClick(); it.dismiss() }
        dismissListener = onDismiss
        show(activity.supportFragmentManager, AlertDialogFragment::class.java.name)
    }
}
