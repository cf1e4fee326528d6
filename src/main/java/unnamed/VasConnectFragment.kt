/*
 * Screen for connecting a paid service. It reads its arguments lazily, compares the balance with
 * the price, and fills the balance, debt and service views to match. Toolbar and continue clicks
 * go to lambdas. A coroutine tied to the view lifecycle then runs VasConnectCollectTask.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.zenlera.smarthome.R
import com.zenlera.smarthome.shared.vasconnect.databinding.FragmentVasConnectBinding
import kotlinx.coroutines.launch

internal class VasConnectFragment : BaseFragment<FragmentVasConnectBinding>(true, false, 0, false) {

    /**
     * Each argument is read through LazyArgumentLambda with its own index and stays untyped until
     * it is cast where used.
     */
    val serviceIdArg by lazy(LazyArgumentLambda(23, this))
    val priceArg by lazy(LazyArgumentLambda(24, this))
    val balanceArg by lazy(LazyArgumentLambda(21, this))
    val titleArg by lazy(LazyArgumentLambda(25, this))
    val debtArg by lazy(LazyArgumentLambda(26, this))
    val priceOverrideArg by lazy(LazyArgumentLambda(22, this))
    val balanceProvider by lazy(LazyArgumentLambda(27, this))
    val sharedState = ErrorMessageFormatter()
    /**
     * With NONE there is no synchronization, so the first read should come from a single thread.
     */
    val viewModel by lazy(
        LazyThreadSafetyMode.NONE,
        ViewModelLazyLambda(this, ParameterLambda(15, this), FragmentActionLambda(this, 0), 18)
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = this.binding!!
        // A non-null priceOverrideArg wins over debtArg. Example: balance 100 and price 150 give
        // 100 - 150 = -50, so hasEnoughBalance is false and the description shows. Because 100 is
        // not below zero, it uses the replenish text.
        val price = (this.priceOverrideArg as Double?) ?: (this.debtArg as Number).toDouble()
        val hasEnoughBalance: Boolean = this.balance - price >= 0.0
        // Only a strictly negative balance counts as debt, so a balance of exactly 0 hides the
        // debt view.
        val hasDebt: Boolean = this.balance < 0.0
        binding.toolBar.button.setSafeOnClickListener(FragmentActionLambda(this, 1))
        binding.titleText.text = this.getString(R.string.vas_connect_dialog_title, this.titleArg as String)
        val binding1 = this.binding!!
        binding1.balanceView.setBalance(this.balance)
        binding1.balanceView.setTextColor(hasEnoughBalance)
        binding1.balanceDescriptionText.visibility = if (hasEnoughBalance) View.GONE else View.VISIBLE
        binding1.balanceDescriptionText.text = this.getString(if (hasDebt) R.string.vas_connect_dialog_pay_debt_description else R.string.vas_connect_dialog_replenish_balance_description)
        val binding2 = this.binding!!
        val debtView = binding2.debtView
        val debtVisibility = if (hasDebt) View.VISIBLE else View.GONE
        debtView.visibility = debtVisibility
        // The debt shows the absolute balance, so a balance of -30 is formatted as 30.
        binding2.debtView.setText(this.getString(R.string.vas_connect_dialog_price, StringUtils.formatPrice(Math.abs(this.balance))))
        val binding3 = this.binding!!
        binding3.vasView.setTitle(this.titleArg as String)
        binding3.vasView.setText(this.getString(R.string.vas_connect_dialog_price, StringUtils.formatPrice(price)))
        binding.continueButton.setSafeOnClickListener(ContinueClickLambda(binding, 1, this))
        // This is tied to the view lifecycleScope and is cancelled when the view is destroyed.
        this.viewLifecycleOwner.lifecycleScope.launch {
            VasConnectCollectTask(this@VasConnectFragment, this@VasConnectFragment).run()
        }
    }

    override fun inflateBinding(inflater: LayoutInflater): FragmentVasConnectBinding =
        FragmentVasConnectBinding.inflate(inflater)

    /**
     * Recomputed from balanceProvider on every read, which must hold a Number, so each use in
     * onViewCreated reads it again.
     */
    val balance: Double
        get() = (this.balanceProvider as Number).toDouble()
}
