/*
 * Shows a list of tariff options and lets the user activate them through a Koin view model built
 * from the tariff and services read out of the launching Intent. onCreate wires the listeners and
 * the adapter, then starts separate coroutines that collect the view model's insets, state,
 * intents, errors and events. User taps become intents sent with emitIntent. The intents collector
 * chooses between activating directly and showing a confirming dialog, and it records the chosen
 * options in pendingSelections, which the events collector later shrinks. Events also set an OK
 * result carrying the tariff and services and finish the screen.
 */
package com.zenlera.smarthome.feature.tariffsettings.presentation

import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.lifecycle.lifecycleScope
import com.zenlera.smarthome.R
import com.zenlera.smarthome.feature.devicesettings.databinding.ActivityTariffSettingsBinding
import kotlin.math.roundToInt
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import unnamed.BaseActivity
import unnamed.OptionSelectionMap
import unnamed.SpacingItemDecoration
import unnamed.Tariff
import unnamed.TariffOptionsAdapter
import unnamed.TariffOptionsIntent
import unnamed.TariffOptionsViewModel
import unnamed.applyInsets
import unnamed.setClickListener
import unnamed.setStatusBarMode
import unnamed.viewBinding

class TariffOptionsActivity :
    BaseActivity(R.layout.activity_tariff_settings) {

    val binding by viewBinding(ActivityTariffSettingsBinding::class.java)

    /**
     * These are read lazily from the launching Intent, so they are first taken when the viewModel
     * parameter lambda asks for them.
     */
    private val tariff by lazy { intent.tariff }
    private val services by lazy { intent.services }

    // (top + bottom padding) + (inter-item margin * (items count - 1)) + (item height * items count)
    private val desiredHeight by lazy {
        // For three options the terms are 48, 8 and 180 dp, 236 dp in all;
        // applyInsetsWithAnimation scales this value by the animated bottom fraction.
        resources.dp { 48.dp + (4.dp * (TariffOptions.size - 1)) + (60.dp * TariffOptions.size) }
    }

    val viewModel by viewModel<TariffOptionsViewModel> { parametersOf(tariff, services) }

    /**
     * Holds the options whose activation was requested: entries are added as true before an
     * activation call and removed again when an event names those options.
     */
    private val pendingSelections = OptionSelectionMap()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBarMode(3)
        binding.toolbar.applyInsets { view, insets -> view.updatePadding(top = insets.top) }
        binding.applyButtonContainer.applyInsets { view, insets -> view.updatePadding(bottom = insets.bottom) }
        // Toggling the agreement box reports whether proceeding is allowed. Programmatic isChecked
        // updates from state also reach this listener, but CompoundButton notifies only when the
        // value actually changes, so the round trip settles.
        binding.agreementButton.setOnCheckedChangeListener { _, isChecked ->
            viewModel.emitIntent(
                TariffOptionsIntent.ProceedAvailabilityChanged(
                    isAvailable = isChecked
                )
            )
        }
        binding.toolbar.leftButton.setClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
        lifecycleScope.launch {
            viewModel.applyInsetsWithAnimation()
        }
        lifecycleScope.launch {
            viewModel.bindState()
        }
        lifecycleScope.launch {
            viewModel.requestOptionsWithAnimation()
        }
        lifecycleScope.launch {
            viewModel.handleErrorWithAnimation()
        }
        binding.optionsList.addItemDecoration(SpacingItemDecoration(10))
        // The adapter is created before observeStateWithAnimation starts, because that collector
        // submits each new options list into it; each item toggle is sent as a selection-change
        // intent.
        val optionsAdapter = TariffOptionsAdapter { option, isActive ->
            viewModel.emitIntent(TariffOptionsIntent.TariffOptionSelectionChanged(option, isActive))
        }
        binding.optionsList.adapter = optionsAdapter
        lifecycleScope.launch {
            viewModel.observeStateWithAnimation(optionsAdapter)
        }
        lifecycleScope.launch {
            viewModel.finishWithResult()
        }
        lifecycleScope.launch {
            viewModel.handleEvents()
        }
    }

    private suspend fun TariffOptionsViewModel.applyInsetsWithAnimation() {
        insetsPadding.collect { padding ->
            val yTranslation = desiredHeight * padding.bottomAnimated
            val imePadding = padding.bottomAnimated * padding.ime
            // The apply container moves up by yTranslation and down by the keyboard share, and the
            // list is padded by their sum. For example, bottomAnimated 0.5, desiredHeight 400 and
            // ime 200 give yTranslation 200, imePadding 100, translationY -100 and a bottom
            // padding of 300.
            binding.applyButtonContainer.translationY = imePadding.toFloat() - yTranslation
            binding.optionsList.updatePadding(bottom = (yTranslation + imePadding).roundToInt())
        }
    }

    private suspend fun TariffOptionsViewModel.observeStateWithAnimation(optionsAdapter: TariffOptionsAdapter) {
        state.collect { state ->
            optionsAdapter.submitList(state.options)
            binding.agreementButton.text = state.termsButton
            binding.agreementButton.isVisible = state.agreement != null
            // The agreement box mirrors isApplyAvailable, the same flag that bindState uses to
            // enable the apply button.
            binding.agreementButton.isChecked = state.isApplyAvailable
            binding.title.text = state.title
            binding.description.text = state.description
            // Called on every state, so the button text and its click payload always follow the
            // latest tariff and option list.
            updateApplyButton(state.tariff, state.options)
            binding.circleProgressBar.isVisible = state.isLoading
            // While loading, the spinner replaces both the option list and the apply container.
            binding.applyButtonContainer.isVisible = !state.isLoading
            binding.optionsList.isVisible = !state.isLoading
        }
    }

    private suspend fun TariffOptionsViewModel.requestOptionsWithAnimation() {
        intents.receiveAsFlow().collect { intent ->
            when (intent) {
                is TariffOptionsIntent.ActivateOptionsConfirmed -> {
                    // Every confirmed option is recorded as true before activation; the
                    // isTariffRemains flag on the confirmed intent decides whether the tariff is
                    // kept or deleted.
                    pendingSelections += intent.options.associateWith { true }
                    when {
                        intent.isTariffRemains -> activateOptionsWithKeepingTariff()
                        else -> activateOptionsWithDeletingTariff()
                    }
                }
                is TariffOptionsIntent.ActivateOptions -> when {
                    // Deletion is checked before blocking, so a change that would cause both shows
                    // only the deletion dialog. Neither dialog branch activates anything here, a
                    // plain change activates at once and keeps the tariff, and intents of any
                    // other type pass through unhandled.
                    isChangeLeadsToTariffDeletion(intent.options) -> showOptionsDeletionDialog(intent.options)
                    isChangeLeadsToBlocking(intent.options) -> showOptionsBlockingDialog(intent.options)
                    else -> {
                        pendingSelections += intent.options.associateWith { true }
                        activateOptionsWithKeepingTariff()
                    }
                }
            }
        }
    }

    private suspend fun TariffOptionsViewModel.handleErrorWithAnimation() {
        errors.collect { error ->
            Toast.makeText(this@TariffOptionsActivity, error.message, Toast.LENGTH_SHORT).show()
        }
    }

    fun updateApplyButton(tariff: Tariff, options: List<Tariff.Option>): Unit = with(binding) {
        // Only the first selected option counts towards the price. With a regular price of 500, a
        // discounted price of 400 and a selected option at 100, the button shows 500; with nothing
        // selected it shows 400.
        val selectedOption = options.firstOrNull { it.isSelected }
        // The discounted price wins over the regular one when present
        val price = if (selectedOption != null) {
            (tariff.price.discountedValue ?: tariff.price.value) + selectedOption.price
        } else {
            tariff.price.discountedValue ?: tariff.price.value
        }
        applyButton.text = getString(R.string.activate_tariff_for_price).format(price)
        // The listener is replaced on each call, so a tap sends ActivateOptions with the options
        // list from the most recent state.
        applyButton.setClickListener {
            viewModel.emitIntent(TariffOptionsIntent.ActivateOptions(options))
        }
    }

    private suspend fun TariffOptionsViewModel.bindState() {
        // Runs alongside observeStateWithAnimation on the same state and handles the apply button,
        // the agreement text colour and closing the screen when shouldFinish is set.
        state.collect { state ->
            binding.applyButton.isEnabled = state.isApplyAvailable
            binding.agreementButton.setTextColor(
                when {
                    state.isAgreementError -> getColor(R.color.smarthome_core_error)
                    else -> getColor(R.color.smarthome_text_primary)
                }
            )
            if (state.shouldFinish) {
                finish()
            }
        }
    }

    private suspend fun TariffOptionsViewModel.finishWithResult() {
        events.collect { event ->
            setResult(
                RESULT_OK,
                Intent().putExtras(bundleOf().withTariff(event.tariff).withServices(event.services))
            )
            finish()
        }
    }

    private suspend fun TariffOptionsViewModel.handleEvents() {
        events.collect { event ->
            pendingSelections -= event.options
            onOptionsActivationError(event.options)
        }
    }

}
