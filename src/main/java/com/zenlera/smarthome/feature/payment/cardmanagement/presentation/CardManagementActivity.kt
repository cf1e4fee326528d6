/*
 * Shows the user's payment cards in a list and hands every user action to CardManagementViewModel:
 * selecting a card, pull-to-refresh, manage, adding a card and choosing a bank. State comes back
 * from the view model's flows. Each flow is collected in its own coroutine that runs only while
 * the activity is at least STARTED. Adding a card is a round trip: addCardFlow emits what to
 * launch, the picker runs, and its result goes to viewModel.cardAdded. A bank code chosen in a
 * fragment arrives through a fragment result listener.
 */
package com.zenlera.smarthome.feature.payment.cardmanagement.presentation

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.zenlera.smarthome.R
import com.zenlera.smarthome.feature.payment.databinding.ActivityCardManagementBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import kotlin.LazyThreadSafetyMode.SYNCHRONIZED
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.BaseActivity
import unnamed.CardListener
import unnamed.CardManagementViewModel
import unnamed.CardsAdapter
import unnamed.ListItemDecoration
import unnamed.doOnApplySystemBarsInsets
import unnamed.onClick
import unnamed.setupEdgeToEdge
import unnamed.viewBinding

class CardManagementActivity : BaseActivity(R.layout.activity_card_management) {

    private val binding by viewBinding(ActivityCardManagementBinding::class.java)

    private val cardListLazy = lazy {
        LinearLayoutManager(this)
    }

    private val dimensionLazy by lazy {
        resources.getDimension(R.dimen.chat_item_spacing)
    }

    private val sheetLazy = lazy {
        BottomSheetBehavior.from(binding.buttonLayout)
    }

    private val contentLazy = lazy {
        resources.getDimension(R.dimen.toolbar_divider_height)
    }

    val viewModel by viewModel<CardManagementViewModel>()

    private val lazySynchronized = lazy(SYNCHRONIZED) {
        viewModel
    }

    private val mainHandler = lazy {
        Handler(Looper.getMainLooper())
    }

    /**
     * Registered as a property initializer so registration happens before the activity reaches
     * STARTED, which the result API requires. Whatever result comes back is passed unchanged to
     * viewModel.cardAdded.
     */
    private val cardPickerLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        viewModel.cardAdded(it)
    }

    private val savedCardListener = CardListener(this, 0)

    private val cardViewListener = CardListener(this, 1)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupEdgeToEdge(3)
        with(binding.toolbar) {
            leftButton.onClick { finish() }
            doOnApplySystemBarsInsets { view, insets -> view.updatePadding(top = insets.top) }
        }
        with(binding) {
            val cardsAdapter = CardsAdapter(viewModel::selectCard, savedCardListener, viewModel::savedCard)
            cardList.adapter = cardsAdapter
            cardList.addItemDecoration(ListItemDecoration(3))
            (cardList.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
            // repeatOnLifecycle cancels collection on stop and restarts it on start. The adapter
            // is attached before the first list is submitted.
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    viewModel.cardsFlow.collect { cardsAdapter.submitList(it) }
                }
            }
        }
        binding.continueButton.doOnApplySystemBarsInsets { view, insets -> view.updatePadding(bottom = insets.bottom) }
        binding.refreshLayout.doOnApplySystemBarsInsets { view, insets -> view.updatePadding(bottom = insets.bottom) }
        binding.refreshLayout.setOnRefreshListener {
            viewModel.refreshCards()
        }
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.loadingFlow.collect {
                    binding.refreshLayout.isRefreshing = it
                }
            }
        }
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // While continue-loading is true, the window ignores all touches and
                // pull-to-refresh is disabled. The mask argument limits setFlags to
                // FLAG_NOT_TOUCHABLE, so passing 0 clears only that bit.
                viewModel.continueLoadingFlow.collect { isLoading ->
                    window.setFlags(
                        if (isLoading) FLAG_NOT_TOUCHABLE else 0,
                        FLAG_NOT_TOUCHABLE)
                    binding.refreshLayout.isEnabled = !isLoading
                }
            }
        }
        binding.manageChipButton.onClick {
            viewModel.manageCards()
        }
        with(binding) {
            // Runs on every scroll change. hideDivider gets true while the divider's translationY
            // is nonzero, and hideSubtitle gets true while the small title's translationY is
            // exactly zero.
            contentScroll.viewTreeObserver.addOnScrollChangedListener {
                toolbar.apply {
                    hideDivider(divider.translationY != 0.0f)
                    hideSubtitle(smallTitle.translationY == 0.0f)
                }
            }
        }
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Each emission is launched as the picker intent, and its result comes back
                // through cardPickerLauncher.
                viewModel.addCardFlow.collect {
                    cardPickerLauncher.launch(it)
                }
            }
        }
        // The listener is tied to this activity's lifecycle. Bundle.getInt returns 0 when the
        // result key is missing.
        supportFragmentManager.setFragmentResultListener("select_bank_request_key", this) { _, bundle ->
            viewModel.onNewBankCodeChosen(bundle.getInt("select_bank_result"))
        }
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.cardFlow.collect {
                    // The continue button and the toolbar manage button are never shown together:
                    // a new card shows continue, anything else shows manage.
                    val hasNewCard = it.isNewCard
                    binding.continueButton.isVisible = hasNewCard
                    binding.toolbar.manageButton.isVisible = !hasNewCard
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // New cards are fetched on resume only when the view model's fromResume flag is set.
        if (viewModel.fromResume) {
            viewModel.fetchNewCards()
        }
    }
}
