/*
 * Runs the tariff comparison screen through view binding. onCreate applies insets to the toolbar,
 * continue button and pager, and wires the clicks, the agreement checkbox, scrolling and tabs. It
 * then launches eight collectors in lifecycleScope and listens for the "intercom_pro_connect"
 * fragment result. selectedPage and agreementContainerHeight are shared state. They are saved from
 * the live pager and agreement container in onSaveInstanceState and read back in
 * onRestoreInstanceState. The helpers handle fades, the Lottie speed and the pro-tariff texts.
 */
package com.zenlera.smarthome.feature.tariffpro.presentation.comparison

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.airbnb.lottie.LottieAnimationView
import com.zenlera.designsystem.button.text.PrimaryTextButton
import com.zenlera.smarthome.R
import com.zenlera.smarthome.feature.tariffpro.databinding.ActivityTariffComparisonBinding
import kotlinx.coroutines.launch
import unnamed.ActivityResultHandler2
import unnamed.ActivityViewModelInitializer
import unnamed.BaseActivity
import unnamed.CheckedChangeAction
import unnamed.ComparisonAgreementCollector
import unnamed.ComparisonAnimationCollector
import unnamed.ComparisonClickAction
import unnamed.ComparisonErrorCollector
import unnamed.ComparisonEventsCollector
import unnamed.ComparisonInsetsAction
import unnamed.ComparisonLoadingCollector
import unnamed.ComparisonPageCollector
import unnamed.ComparisonRestoreAction
import unnamed.ComparisonResultAction
import unnamed.ComparisonStateCollector
import unnamed.ComparisonTabListener
import unnamed.ComparisonTariffCollector
import unnamed.FragmentResultHandler
import unnamed.KeyboardUtils
import unnamed.ResultCallback
import unnamed.ScrollChangedAction
import unnamed.SwitchLambda
import unnamed.TariffComparisonViewModel
import unnamed.TariffDetails
import unnamed.ViewModelLazyFunction
import unnamed.WindowUtils
import unnamed.setOnSingleClickListener
import unnamed.viewBinding

class TariffComparisonActivity : BaseActivity(R.layout.activity_tariff_comparison) {

    val binding: ActivityTariffComparisonBinding by viewBinding(this, ActivityTariffComparisonBinding::class.java)

    val viewModel: TariffComparisonViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        ActivityViewModelInitializer(this, 19)
    )

    val navigator by lazy(LazyThreadSafetyMode.SYNCHRONIZED, ViewModelLazyFunction(this, 20))

    /**
     * The launcher is registered in a field initializer, which meets the rule that activity
     * results be registered before the activity reaches STARTED.
     */
    val activityResultLauncher = registerForActivityResult(ActivityResultHandler2(14, this), ResultCallback(6))

    /**
     * -1 means nothing has been restored yet. A restored bundle that lacks the key yields 0 from
     * getInt, not -1.
     */
    var selectedPage: Int = -1

    /**
     * Like selectedPage, this stays -1 until onRestoreInstanceState assigns it.
     */
    var agreementContainerHeight: Int = -1

    fun animateAlpha(view: View, alpha: Float) {
        // Runs a 200 ms fade. An alpha of 0f only hides the view visually: it keeps its layout
        // space and its visibility flag.
        view.animate().alpha(alpha).setDuration(200L).start()
    }

    // Restarts a running animation so the new speed takes effect immediately.
    fun playAnimation(speed: Float) {
        val binding = binding
        if (binding.animationView.isAnimating) {
            val animationView: LottieAnimationView = binding.animationView
            animationView.pauseAnimation()
            binding.animationView.speed = speed
            val animationView1: LottieAnimationView = binding.animationView
            animationView1.resumeAnimation()
        } else {
            // When the animation is idle, the speed is set before playAnimation so the animation
            // starts at that speed.
            binding.animationView.speed = speed
            binding.animationView.playAnimation()
        }
    }

    fun showProTariff(tariff: TariffDetails) {
        val binding = binding
        binding.titleText.text = getString(R.string.tariff_comparison_pro_tariff_title)
        val descriptionText: TextView = binding.descriptionText
        val promo = tariff.promo
        val price = tariff.price
        // Without a promo, only the full price is formatted. With a promo, the arguments are, in
        // order, the pluralized days, the promo price and the full price.
        val string = if (promo == null) {
            getString(R.string.tariff_comparison_pro_tariff_with_full_price_description, price)
        } else {
            val days = promo.durationDays
            val promoPrice = promo.price
            // days is passed both as the plural selector and as the format argument, so 7 picks
            // the "many/other" form and prints 7.
            val quantityString = resources.getQuantityString(R.plurals.plurals_days, days, days)
            getString(
                R.string.tariff_comparison_pro_tariff_with_promo_price_description,
                quantityString,
                promoPrice,
                price
            )
        }
        descriptionText.text = string
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        val binding = binding
        WindowUtils.setupWindow(this, 3)
        KeyboardUtils.applyInsets(binding.toolbar, SwitchLambda(23))
        // The same action type serves both views, told apart by 0 for the button and 1 for the
        // pager.
        KeyboardUtils.applyInsets(binding.continueButton, ComparisonInsetsAction(binding, 0))
        KeyboardUtils.applyInsets(binding.viewPager, ComparisonInsetsAction(binding, 1))
        val binding1 = this.binding
        setOnSingleClickListener(binding1.toolbar.leftButton, ComparisonClickAction(this, 1))
        val continueButton: PrimaryTextButton = binding1.continueButton
        setOnSingleClickListener(continueButton, ComparisonClickAction(this, 2))
        binding1.agreementCheckBox.setOnCheckedChangeListener(CheckedChangeAction(this, 2))
        binding1.scrollContainer.viewTreeObserver.addOnScrollChangedListener(ScrollChangedAction(14, binding1))
        // Even with a null listener, setOnClickListener makes the container clickable, so taps on
        // it are consumed and do not reach views beneath it.
        this.binding.agreementContainer.setOnClickListener(null)
        binding1.tabsView.addOnTabSelectedListener(ComparisonTabListener(binding1, this))
        // All collectors launched here are cancelled when the activity is destroyed.
        lifecycleScope.launch(block = ComparisonStateCollector(this, null, this))
        lifecycleScope.launch(block = ComparisonTariffCollector(this, null, this))
        lifecycleScope.launch(block = ComparisonAnimationCollector(this, null, this))
        lifecycleScope.launch(block = ComparisonAgreementCollector(this, null, this))
        lifecycleScope.launch(block = ComparisonPageCollector(this, null, this))
        lifecycleScope.launch(block = ComparisonLoadingCollector(this, null, this))
        lifecycleScope.launch(block = ComparisonErrorCollector(this, null, this))
        val fragmentManager = supportFragmentManager
        val onResult = ComparisonClickAction(this, 3)
        val resultAction = ComparisonResultAction(this)
        // Because this activity is passed as the lifecycle owner, results for this key are
        // delivered only while it is at least STARTED.
        fragmentManager.setFragmentResultListener(
            "intercom_pro_connect",
            this,
            FragmentResultHandler(onResult, resultAction, fragmentManager)
        )
        lifecycleScope.launch(block = ComparisonEventsCollector(this, null, this))
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        val viewModel = viewModel
        // The restore action runs in viewModelScope, so it is not tied to this activity instance's
        // lifecycle.
        viewModel.viewModelScope.launch(block = ComparisonRestoreAction(viewModel, null))
        selectedPage = savedInstanceState.getInt("selected_page")
        agreementContainerHeight = savedInstanceState.getInt("agreement_container_height")
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Both values are read from the live views rather than from the fields. The height is 0 if
        // the container has not been laid out.
        outState.putInt("selected_page", binding.viewPager.currentItem)
        outState.putInt("agreement_container_height", binding.agreementContainer.height)
        super.onSaveInstanceState(outState)
    }
}
