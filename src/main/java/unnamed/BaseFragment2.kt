package unnamed

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * The base of the app's bottom-sheet dialogs: the subclass inflates its binding, says whether a tap
 * outside or back dismisses the sheet, and may give a dismiss listener.
 */
abstract class BaseFragment2<B : ViewBinding> : BottomSheetDialogFragment() {

    private var binding: B? = null

    /** The binding, from onCreateView until onDestroyView. */
    val viewBinding: B get() = checkNotNull(binding) { "Binding is read outside the view's lifetime" }

    abstract fun createBinding(inflater: LayoutInflater): B

    open fun isDismissOnTouchOutside(): Boolean = true

    open fun provideDismissListener(): (() -> Unit)? = null

    /** In result mode the outcome goes out as a fragment result rather than to listeners. */
    open fun isResultMode(): Boolean = false

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        super.onCreateDialog(savedInstanceState).apply {
            setCancelable(isCancelable)
            setCanceledOnTouchOutside(isCancelable && isDismissOnTouchOutside())
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        createBinding(inflater).also { binding = it }.root

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }
}
