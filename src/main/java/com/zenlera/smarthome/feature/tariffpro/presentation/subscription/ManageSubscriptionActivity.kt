/*
 * Drives a subscription-management screen from a Koin-supplied view model: user actions go to the
 * view model as intents, and the screen renders what the view model publishes. onCreate wires the
 * views first and then starts five coroutines in lifecycleScope. Three of them read the view
 * model's state and two read its events, and each handles one concern: errors, visibility,
 * disabling or closing. The screen can close in several ways: an AlreadyCanceled error, a state
 * with isFinished set, or any event on events. A lazily built error dialog is shared between the
 * state collector that shows or dismisses it and its retry action, which calls back into the view
 * model.
 */
package com.zenlera.smarthome.feature.tariffpro.presentation.subscription

import android.os.Bundle
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.zenlera.smarthome.R
import com.zenlera.smarthome.feature.tariffpro.databinding.ActivityManageSubscriptionBinding
import kotlin.LazyThreadSafetyMode
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.BaseActivity
import unnamed.ManageSubscriptionViewModel
import unnamed.applyInsets
import unnamed.setClickListener
import unnamed.setStatusBarMode
import unnamed.subscribeOnLifecycle
import unnamed.viewBinding

internal class ManageSubscriptionActivity :
    BaseActivity(R.layout.activity_manage_subscription) {

    val binding by viewBinding(ActivityManageSubscriptionBinding::class.java)
    val viewModel by viewModel<ManageSubscriptionViewModel>()

    /**
     * The dialog is built on the first Common error and then reused, so repeated error states act
     * on one dialog instead of creating new ones.
     */
    private val errorDialog by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        FutureActionDialog(
            context = this,
            title = R.string.common_network_error_title,
            message = R.string.common_network_error_message,
            actionText = R.string.common_retry,
            onAction = { viewModel.retryLastRequest() },
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.setup()
        collectEvents()
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // Android calls this only when the activity is recreated from saved state, after onStart,
        // so the view model's retry runs on such recreation and not on a first launch.
        viewModel.retry()
    }

    private fun ActivityManageSubscriptionBinding.setup() {
        setStatusBarMode(3)
        toolbar.applyInsets { view, insets -> view.updatePadding(top = insets.top) }
        scrollContainer.applyInsets { view, insets -> view.updatePadding(bottom = insets.bottom) }

        toolbar.leftButton.setClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
        cancelSubscriptionButton.setClickListener {
            viewModel.emitIntent(ManageSubscriptionIntent.CancelSubscriptionRequested)
        }

        // Only the binding is used here, the listener does not hold the activity
        scrollContainer.viewTreeObserver.addOnScrollChangedListener {
            // The title appears once scrollY passes the description card's bottom edge plus the
            // close button's height; with a bottom of 400 px and a 48 px button, it shows from
            // scrollY 449 and clears again at 448 or less.
            val showTitle = scrollContainer.scrollY > cardDescription.bottom + toolbar.closeButton.height
            toolbar.title = if (showTitle) root.context.getString(R.string.tariff_pro) else ""
            toolbar.isDividerVisible = showTitle
        }
    }

    private fun collectEvents() {
        // Each collector runs in its own launch, so a collector that keeps suspending does not
        // hold back the others.
        lifecycleScope.launch { viewModel.observeDisableSubscription(this@ManageSubscriptionActivity) }
        lifecycleScope.launch { viewModel.handleError(this@ManageSubscriptionActivity) }
        lifecycleScope.launch { viewModel.bindState(this@ManageSubscriptionActivity) }
        lifecycleScope.launch { viewModel.bindEvents(this@ManageSubscriptionActivity) }
        lifecycleScope.launch { viewModel.finishScreen(this@ManageSubscriptionActivity) }
    }

    private suspend fun ManageSubscriptionViewModel.observeDisableSubscription(lifecycleOwner: LifecycleOwner) {
        events.subscribeOnLifecycle(
            lifecycleOwner = lifecycleOwner,
            onCollect = { event ->
                if (event is ManageSubscriptionEvent.DisableSubscription) {
                    // Only a DisableSubscription event triggers this call and other event types
                    // are ignored here, while bindEvents reacts to every event it receives.
                    disableSubscription()
                }
            }
        )
    }

    private suspend fun ManageSubscriptionViewModel.handleError(lifecycleOwner: LifecycleOwner) {
        state.subscribeOnLifecycle(
            lifecycleOwner = lifecycleOwner,
            onCollect = { state ->
                when (state.error) {
                    ManageSubscriptionError.AlreadyCanceled -> finish()
                    ManageSubscriptionError.Common -> {
                        // The isShowing check stops repeated Common states from calling show again
                        // on a dialog that is already on screen; a null dialog, or one that is not
                        // showing, passes the check because only true blocks it.
                        if (errorDialog.dialog?.isShowing != true) {
                            errorDialog.show()
                        }
                    }
                    // A state with no error closes the dialog, so once a retry clears the error
                    // the dialog goes away without user action.
                    null -> errorDialog.dismiss()
                }
            }
        )
    }

    private suspend fun ManageSubscriptionViewModel.bindState(lifecycleOwner: LifecycleOwner) {
        state.subscribeOnLifecycle(
            lifecycleOwner = lifecycleOwner,
            onCollect = { state ->
                with(binding) {
                    circleProgressBar.isVisible = state.isLoading
                    // The shade pane and its message share the isCanceled flag, so they always
                    // appear and disappear together.
                    shadePane.isVisible = state.isCanceled
                    shadePaneMessage.isVisible = state.isCanceled
                    cancelSubscriptionButton.isVisible = state.isCancelSubscriptionAvailable
                }
            }
        )
    }

    /**
     * The event's type is ignored here: whatever this collector receives on events closes the
     * screen.
     */
    private suspend fun ManageSubscriptionViewModel.bindEvents(lifecycleOwner: LifecycleOwner) {
        events.subscribeOnLifecycle(
            lifecycleOwner = lifecycleOwner,
            onCollect = {
                finish()
            }
        )
    }

    /**
     * Closes the screen whenever a state with isFinished arrives; this runs alongside handleError,
     * which closes the screen separately for AlreadyCanceled.
     */
    private suspend fun ManageSubscriptionViewModel.finishScreen(lifecycleOwner: LifecycleOwner) {
        state.subscribeOnLifecycle(
            lifecycleOwner = lifecycleOwner,
            onCollect = { state ->
                if (state.isFinished) finish()
            }
        )
    }

}
