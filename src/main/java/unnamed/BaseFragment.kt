package unnamed

import androidx.annotation.LayoutRes
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment

/**
 * A screen of a flow hosted in one activity: finish leaves it for the screen below, or closes the
 * activity when it is the first.
 */
open class BaseFragment(@LayoutRes layoutId: Int) : Fragment(layoutId) {

    fun finish() {
        val manager = parentFragmentManager
        if (manager.backStackEntryCount > 0) manager.popBackStack() else requireActivity().finish()
    }

    fun showErrorDialog(message: String) {
        AlertDialog.Builder(requireContext())
            .setMessage(message)
            .setPositiveButton(android.R.string.ok, null)
            .show()
    }
}
