/*
 * Builds the cabinet's cells once in onViewCreated and sends every tap to CabinetRouter, passing
 * the hosting activity as the context. The balance banner follows CabinetViewModel.balance, which
 * is collected for the life of the view. onResume asks the view model for the balance again, so
 * returning from a top-up shows the new amount. Log-out goes through a confirmation dialog that
 * clears the session, restarts the app and finishes this activity.
 */
package unnamed

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.zenlera.designsystem.container.settings.ComplexSettingsCell
import com.zenlera.smarthome.R
import com.zenlera.smarthome.feature.cabinet.databinding.FragmentCabinetBinding
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The profile tab of the home screen: the balance with its top-up, the keys, do not disturb, about the app and log-out.
 * The cells whose screens are not in the app yet (permissions, payment, help, shop) stay hidden.
 */
class CabinetFragment : Fragment(R.layout.fragment_cabinet) {

    private val binding by viewBinding(FragmentCabinetBinding::bind)
    val viewModel: CabinetViewModel by viewModel()
    val router: CabinetRouter by inject()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            listOf(permissionsView, paymentView, helpView, shopView).forEach { it.isVisible = false }
            // The balance banner shows once the payment service answers; its button tops the balance up.
            balanceBannerView.root.isVisible = false
            balanceBannerView.balanceTitleText.setText(R.string.cabinet_title_balance)
            balanceBannerView.paymentButton.setText(R.string.cabinet_balance_top_up)
            balanceBannerView.paymentButton.setSafeClickListener { router.openReplenishBalance(requireActivity()) }
            tariffProView.root.isVisible = false
            // Pull-to-refresh is off, so the balance is reloaded only in onResume.
            refreshLayout.isEnabled = false
            appInfoView.setTitle(getString(R.string.cabinet_title_about))
            appInfoView.setOnClickListener { router.openAppInfo(requireActivity()) }
            smartKeysView.setTitle(getString(R.string.cabinet_title_smart_keys))
            smartKeysView.setOnClickListener { router.openAccessKeys(requireActivity()) }
            // The do-not-disturb cell is made in code and added to screensContainer, so it comes
            // after the views the layout already holds.
            screensContainer.addView(ComplexSettingsCell(requireContext()).apply {
                setTitle(getString(R.string.dnd_title))
                setOnClickListener { router.openDnd(requireActivity()) }
            })
            logoutButton.setText(R.string.cabinet_title_account_logout)
            // Log-out must be confirmed in the dialog; cancelable and dismissOnTouchOutside are
            // false, so only its two buttons close it.
            logoutButton.setSafeClickListener {
                AlertDialogs.show(
                    this@CabinetFragment,
                    getString(R.string.cabinet_title_account_logout),
                    null,
                    cancelable = false,
                    dismissOnTouchOutside = false,
                    positiveText = getString(R.string.cabinet_title_accept_logout),
                    negativeText = getString(R.string.cabinet_title_cancel),
                    positiveAction = { dialog ->
                        dialog.dismiss()
                        viewModel.logout()
                        router.restart(requireActivity())
                        requireActivity().finish()
                    },
                    negativeAction = { it.dismiss() },
                )
            }
        }
        // The collection is tied to the view's lifecycle, so it stops at onDestroyView, before the
        // binding goes away.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.balance.collect { balance ->
                binding.balanceBannerView.root.isVisible = balance != null
                // A null balance clears the text and hides the banner. Otherwise the amount is
                // formatted with two decimals in the default locale: 1234.5 shows as 1234.50, or
                // as 1234,50 where the decimal mark is a comma.
                binding.balanceBannerView.balanceText.text = balance?.let { getString(R.string.balance_settings_cell_price, "%.2f".format(it.amount)) }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // If the load fails, the view model keeps its last balance, so the banner stays as it was.
        viewModel.loadBalance()
    }
}
