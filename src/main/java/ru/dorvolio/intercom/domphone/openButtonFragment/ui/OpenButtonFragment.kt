/*
 * Shows one open-door button whose state comes from OpenButtonViewModel. The place and access
 * control ids travel in the arguments, and the view model is told them once the view is built. The
 * button's text, visibility and enabled flag follow the view model's state.
 */
package ru.dorvolio.intercom.domphone.openButtonFragment.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.lifecycle.Observer
import com.zenlera.smarthome.R
import org.koin.androidx.viewmodel.ext.android.viewModel
import ru.dorvolio.intercom.domphone.openButtonFragment.IOpenButtonRouter
import ru.zenriria.core.ext.onClick
import ru.zenriria.core.ext.visibleOrGone

/**
 * The open button of one access control of a place; the router hears of each attempt and its
 * result.
 */
class OpenButtonFragment : AppCompatDialogFragment() {

    companion object {
        private const val PLACE_ID = "PLACE_ID"
        private const val ACCESS_CONTROL_ID = "ACCESS_CONTROL_ID"

        fun newInstance(placeId: Int, accessControlId: Int) = OpenButtonFragment().apply {
            arguments = Bundle().apply {
                putInt(PLACE_ID, placeId)
                putInt(ACCESS_CONTROL_ID, accessControlId)
            }
        }
    }

    /**
     * Set by the host; it reaches the view model only in onResume, so a router set later waits for
     * the next resume.
     */
    var router: IOpenButtonRouter? = null
    private val viewModel by viewModel<OpenButtonViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.open_button_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val button = view.findViewById<Button>(R.id.openButton)
        // Bound to the view lifecycle. OPENED disables the button against a second press,
        // INVISIBLE hides it, and every other state keeps it shown.
        viewModel.viewState.observe(viewLifecycleOwner, Observer { state ->
            button.visibleOrGone(state != OpenButtonViewState.INVISIBLE)
            button.isEnabled = state != OpenButtonViewState.OPENED
            button.setText(when (state) {
                OpenButtonViewState.OPENED -> R.string.accessibility_open_door_success_title
                OpenButtonViewState.ERROR -> R.string.accessibility_open_door_error_title
                else -> R.string.open_door
            })
        })
        button.onClick { viewModel.openDevice() }
        // Runs after the observer is registered, so the states the view model emits for this
        // device reach the button.
        viewModel.setDevice(requireArguments().getInt(PLACE_ID), requireArguments().getInt(ACCESS_CONTROL_ID))
    }

    override fun onResume() {
        super.onResume()
        viewModel.router = router
    }
}
