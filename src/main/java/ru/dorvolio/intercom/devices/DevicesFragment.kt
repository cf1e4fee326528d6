package ru.dorvolio.intercom.devices

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.zenlera.smarthome.R
import org.koin.android.ext.android.inject
import ru.dorvolio.intercom.core.base.BaseFragment
import ru.dorvolio.intercom.devices.enums.DefaultError
import ru.dorvolio.intercom.devices.enums.PaymentError
import ru.dorvolio.intercom.domophone.ui_activation.dialog.WaitDialog
import ru.dorvolio.intercom.domophone.ui_activation.item.DomophoneFailActivationFragment
import ru.dorvolio.intercom.domophone.ui_activation.item.DomophoneWaitActivationFragment
import ru.dorvolio.intercom.domophone.ui_activation.main.DomophoneActivationFragment
import ru.dorvolio.intercom.domophone.ui_activation.presentation.DomophoneActivationState
import ru.zenriria.core.ext.visibleOrGone

/**
 * The main tab: intercom activation and an empty view, driven by the shared IDevicesViewModel.
 */
class DevicesFragment : BaseFragment() {

    companion object {
        private const val WAIT_DIALOG_TAG = "WaitDialog"

        fun newInstance() = DevicesFragment()
    }

    override val layoutId: Int = R.layout.devices_fragment

    private val viewModel: IDevicesViewModel by inject()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val refreshLayout = view as SwipeRefreshLayout
        refreshLayout.setOnRefreshListener {
            viewModel.refreshDevicesPage()
            viewModel.refreshFinancialInfoBanner()
            viewModel.updateCameraPreviews()
            refreshLayout.isRefreshing = false
        }

        viewModel.visibilityEmptyView().observe(viewLifecycleOwner, Observer {
            view.findViewById<View>(R.id.emptyView).visibleOrGone(it)
        })
        viewModel.domophoneActivationState().observe(viewLifecycleOwner, Observer { showDomophoneActivation(it) })
        viewModel.getWaitDialogVisibilityState().observe(viewLifecycleOwner, Observer { isVisible ->
            if (isVisible && childFragmentManager.findFragmentByTag(WAIT_DIALOG_TAG) == null) {
                WaitDialog.buildDialog { viewModel.resetWaitDialog() }.show(childFragmentManager, WAIT_DIALOG_TAG)
            }
        })
        viewModel.errors().observe(viewLifecycleOwner, Observer { error ->
            when (error) {
                is PaymentError -> showError(error.message)
                is DefaultError -> showError(error.message)
            }
        })
    }

    private fun showDomophoneActivation(state: DomophoneActivationState) {
        val fragment: Fragment? = when (state) {
            DomophoneActivationState.CAN_BE_ACTIVATE -> DomophoneActivationFragment.newInstance()
            DomophoneActivationState.WAIT_ACTIVATION -> DomophoneWaitActivationFragment.newInstance()
            DomophoneActivationState.ACTIVATION_FAIL -> DomophoneFailActivationFragment.newInstance()
            else -> null
        }
        val container = requireView().findViewById<View>(R.id.domophoneActivationContainer)
        container.visibleOrGone(fragment != null)
        val current = childFragmentManager.findFragmentById(R.id.domophoneActivationContainer)
        if (fragment != null) {
            if (current?.javaClass != fragment.javaClass) {
                childFragmentManager.beginTransaction().replace(R.id.domophoneActivationContainer, fragment).commit()
            }
        } else if (current != null) {
            childFragmentManager.beginTransaction().remove(current).commit()
        }
    }
}
