/*
 * Shows the account's addresses in a bottom sheet and closes itself once a choice is made. Tapping
 * an address passes its id to the view model. Tapping the invitation item notifies the host
 * activity, if it implements SelectAddressCallback. When the dialog is shown, its
 * BottomSheetBehavior is captured and configured. That behavior's state callback swaps the title
 * for the app bar when the sheet is fully expanded and dismisses the sheet once it is hidden. View
 * wiring waits for onActivityCreated, so requireView() is valid there.
 */
package ru.dorvolio.intercom.navigation.selectAddressBottomSheet

import android.app.Dialog
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenlera.smarthome.R
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import ru.zenriria.core.ext.onClick
import ru.zenriria.core.ext.visibleOrGone

class SelectAddressBottomSheet : BottomSheetDialogFragment() {

    /**
     * Stays null until the dialog's show listener finds the behavior, so every use below goes
     * through a safe call.
     */
    private var modalBottomSheetBehavior: BottomSheetBehavior<View>? = null

    private val selectAddressViewModel: SelectAddressViewModel by viewModel()

    override fun getTheme(): Int = R.style.BottomSheetDialogTheme

    /**
     * Records the selection through the view model before closing, so the choice is passed on even
     * though the sheet goes away.
     */
    private val callback = object : AddressSelectorAdapterCallback {
        override fun clickOnAddress(id: Int) {
            selectAddressViewModel.clickOnAddress(id)
            dismiss()
        }
    }

    /**
     * Also reached when the cancel button sets STATE_HIDDEN, so hiding by button or by dragging
     * ends in the same dismiss.
     */
    private val bottomSheetCallback = object : BottomSheetBehavior.BottomSheetCallback() {
        override fun onSlide(bottomSheet: View, slideOffset: Float) = Unit
        override fun onStateChanged(bottomSheet: View, newState: Int) {
            showToolbarInFullScreen(newState)
            if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                dismiss()
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog: Dialog = BottomSheetDialog(requireContext(), theme)
        // If the container is not a FrameLayout, or BottomSheetBehavior.from throws inside
        // runCatching, the field stays null and the three setup calls are skipped.
        dialog.setOnShowListener { dialog ->
            val bottomSheetDialog = dialog as? BottomSheetDialog ?: return@setOnShowListener
            val bottomSheet = bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet) as? FrameLayout
            bottomSheet?.let {
                runCatching { modalBottomSheetBehavior = BottomSheetBehavior.from(
                    bottomSheet
                ) }
            }
            modalBottomSheetBehavior?.setBottomSheetCallback(bottomSheetCallback)
            modalBottomSheetBehavior?.setPeekHeight(this.maxPeekHeight())
            // With collapsed skipped, a drag down from expanded goes to hidden, which dismisses,
            // rather than stopping at the peek height.
            modalBottomSheetBehavior?.setSkipCollapsed(true)
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.select_address_bottom_sheet, container,false)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initRecyclerView()
        setCancelAction()
        setInvitationAction()
    }

    /**
     * Closes through the behavior rather than dismiss(), so the sheet animates out and the state
     * callback does the dismissing.
     */
    private fun setCancelAction() {
        requireView().findViewById<ImageButton>(R.id.cancelBtn)
            .onClick {
                modalBottomSheetBehavior?.setState(BottomSheetBehavior.STATE_HIDDEN)
            }
    }

    private fun setInvitationAction() {
        requireView().findViewById<ConstraintLayout>(R.id.invitationItem)
            .onClick {
                (activity as? SelectAddressCallback)?.clickOnAcceptInvitation()
                dismiss()
            }
    }

    private fun initRecyclerView() {
        val adapter = AddressSelectorAdapter(callback)
        requireView().findViewById<RecyclerView>(R.id.recyclerView).apply {
            layoutManager = LinearLayoutManager(this@SelectAddressBottomSheet.context, RecyclerView.VERTICAL, false)
        }
        requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter
        // Keeps the list empty until the LiveData delivers its first mapped list.
        adapter.items = emptyList()

        // Each emission replaces the whole list; the fragment lifecycle owns the observation.
        selectAddressViewModel.listOfAddressesForAccount().observe(this, Observer { list ->
            adapter.items = list
        })

    }

    /**
     * Uses integer division on the full display height, so 2000 px gives 1000 + 500 = 1500 px,
     * three quarters of the screen.
     */
    private fun maxPeekHeight(): Int = Resources.getSystem().displayMetrics.heightPixels / 2 + Resources.getSystem().displayMetrics.heightPixels / 4

    /**
     * Sums the measured heights of the four content views, which read 0 before layout. For
     * example, 2100 px of content on a 2000 px display in STATE_EXPANDED shows the app bar and
     * hides the title. Any other state, or shorter content, does the reverse.
     */
    private fun showToolbarInFullScreen(state: Int) {
        val listContentHeight = requireView().findViewById<TextView>(R.id.title).height +
            requireView().findViewById<RecyclerView>(R.id.recyclerView).height +
            requireView().findViewById<View>(R.id.delimiter).height +
            requireView().findViewById<ConstraintLayout>(R.id.invitationItem).height
        val displayHeight = Resources.getSystem().displayMetrics.heightPixels
        val isFullScreen = (state == BottomSheetBehavior.STATE_EXPANDED && listContentHeight >= displayHeight)
        requireView().findViewById<AppBarLayout>(R.id.appBarLayout).visibleOrGone(isFullScreen)
        requireView().findViewById<TextView>(R.id.title).visibleOrGone(!isFullScreen)
    }

    companion object {
        val TAG: String = SelectAddressBottomSheet::class.java.simpleName
        fun newInstance() = SelectAddressBottomSheet()
    }
}
