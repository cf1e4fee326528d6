/*
 * Shows an alert dialog whose title, message, buttons, icon size and icon tint are read lazily
 * from the fragment arguments, and hides each element whose argument is absent. The positive and
 * negative buttons, the toolbar's right button and cancellation all go through dispatchResult.
 * With resultMode set, the pressed button is posted as a fragment result under the request key and
 * the dialog dismisses itself. Otherwise the matching listener property is invoked.
 */
package unnamed

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResult
import com.zenlera.smarthome.R
import com.zenlera.smarthome.shared.dialogs.databinding.FragmentAlertBinding

class AlertDialogFragment(private val resultMode: Boolean = false) : BaseFragment2<FragmentAlertBinding>() {

    /**
     * Invoked from onDismiss only outside result mode, and also handed to the base class through
     * provideDismissListener.
     */
    var dismissListener: (() -> Unit)? = null
    /**
     * Handles the toolbar close button and cancellation outside result mode; when it is null,
     * those events simply dismiss the dialog.
     */
    var thirdActionListener: ((AlertDialogFragment) -> Unit)? = null
    /**
     * Invoked with this dialog on a positive press outside result mode; nothing dismisses the
     * dialog afterwards, so the listener must do it if needed.
     */
    var positiveActionListener: ((AlertDialogFragment) -> Unit)? = null
    var negativeActionListener: ((AlertDialogFragment) -> Unit)? = null

    /**
     * Each lazy reads its argument on first access, so arguments must be set before the view is
     * created; a missing boolean reads as false.
     */
    private val cancelable: Boolean by lazy { requireArguments().getBoolean("cancelable") }
    private val dismissOnTouchOutside: Boolean by lazy { requireArguments().getBoolean("dismissOnTouchOutside") }
    private val titleProvider: String? by lazy { requireArguments().getString("title") }
    /**
     * get(...) as Int? gives null when the key is absent, which hides the icon; a stored value of
     * another type would throw ClassCastException.
     */
    private val iconResProvider: Int? by lazy { requireArguments().get("iconRes") as Int? }
    private val tintEnabled: Boolean by lazy { requireArguments().getBoolean("tintEnabled") }
    private val negativeTintEnabled: Boolean by lazy { requireArguments().getBoolean("negativeTintEnabled") }
    private val iconSizeProvider: Int? by lazy { requireArguments().get("iconSize") as Int? }
    private val messageProvider: String? by lazy { requireArguments().getString("message") }
    private val positiveTextProvider: String? by lazy { requireArguments().getString("positiveText") }
    private val negativeTextProvider: String? by lazy { requireArguments().getString("negativeText") }
    /**
     * A missing request key becomes an empty string rather than null.
     */
    private val requestKeyProvider: String by lazy { requireArguments().getString("requestKey").orEmpty() }

    override fun isCancelable(): Boolean = cancelable

    override fun isDismissOnTouchOutside(): Boolean = dismissOnTouchOutside

    override fun provideDismissListener(): (() -> Unit)? = dismissListener

    override fun isResultMode(): Boolean = resultMode

    override fun createBinding(inflater: LayoutInflater): FragmentAlertBinding =
        FragmentAlertBinding.inflate(inflater)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(viewBinding) {
            titleText.text = titleProvider
            // Visibility follows presence only: a null title hides the view, but an empty string
            // still shows it.
            titleText.isVisible = titleProvider != null
            messageText.text = messageProvider
            messageText.isVisible = messageProvider != null
            positiveButton.isVisible = positiveTextProvider != null
            positiveButton.text = positiveTextProvider
            positiveButton.setSafeClickListener {
                dispatchResult(AlertButtonType.POSITIVE)
            }
            negativeButton.isVisible = negativeTextProvider != null
            negativeButton.text = negativeTextProvider
            negativeButton.setSafeClickListener {
                dispatchResult(AlertButtonType.NEGATIVE)
            }
            iconResProvider?.let {
                dialogImage.setImageResource(it)
            }
            // The same value sets both dimensions, so the icon is square; the cast throws if the
            // image's parent is not a LinearLayout.
            iconSizeProvider?.let { iconSize ->
                dialogImage.layoutParams =
                    (dialogImage.layoutParams as LinearLayout.LayoutParams).apply {
                        width = iconSize
                        height = iconSize
                    }
            }

            // The icon stays hidden without a resource, even if a size was given.
            dialogImage.isVisible = iconResProvider != null

            // negativeTintEnabled only matters together with tintEnabled: tint false and negative
            // true still clears the filter.
            if (tintEnabled && negativeTintEnabled) {
                dialogImage.setColorFilter(requireContext().getColorFromAttr(R.attr.negative_100_color))
            } else if (tintEnabled) {
                val color = requireContext().getColorFromAttr(R.attr.text_icon_fond_100_color)
                dialogImage.setColorFilter(color)
            } else {
                dialogImage.clearColorFilter()
            }

            // The toolbar's right button takes the same CANCEL path as dialog cancellation.
            toolbarPrimaryToolbar.rightButton.setSafeClickListener {
                dispatchResult(AlertButtonType.CANCEL)
            }
        }
    }

    private fun dispatchResult(buttonType: AlertButtonType) {
        if (resultMode) {
            // In result mode the pressed button is delivered as a fragment result
            val result = Pair("result", buttonType)
            setFragmentResult(
                requestKeyProvider,
                bundleOf(result)
            )
            // Dismissing here means the caller only reads the result, and onDismiss then skips
            // dismissListener.
            dismiss()
        } else {
            when (buttonType) {
                AlertButtonType.POSITIVE -> positiveActionListener?.invoke(this)
                AlertButtonType.NEGATIVE -> negativeActionListener?.invoke(this)
                // invoke returns Unit, so the elvis falls back to dismiss only when
                // thirdActionListener is null; a present listener replaces the default dismiss.
                AlertButtonType.CANCEL -> thirdActionListener?.invoke(this) ?: dismiss()
            }
        }
    }

    /**
     * Cancellation yields the same CANCEL outcome as the toolbar button, including a posted result
     * in result mode.
     */
    override fun onCancel(dialog: DialogInterface) {
        dispatchResult(AlertButtonType.CANCEL)
    }

    override fun onDismiss(dialog: DialogInterface) {
        // In result mode the caller learns of the closing through the fragment result, so the
        // dismiss listener is skipped.
        if (!resultMode) {
            dismissListener?.invoke()
        }
        super.onDismiss(dialog)
    }
}
