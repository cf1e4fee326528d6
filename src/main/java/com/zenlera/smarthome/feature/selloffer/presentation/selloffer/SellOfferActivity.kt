/*
 * Shows one sell offer, identified by offerId, as a scrolling page with an image carousel, an
 * equipment list and a cart list that a view model fills through flows. onCreate wires these
 * lists, the click handlers, a back callback and a fragment-result listener. The view model is
 * built with a SellOfferActions callback passed in. The MotionLayout progress is saved in
 * onSaveInstanceState and restored at the start of onCreate. openConfirmation launches a
 * confirmation activity through a launcher created at construction. scrollToPickEquipment and
 * updateJumpToSectionVisibility move the page to, or show shortcuts for, the pick-equipment
 * section depending on what is visible in the scroll view.
 */
package com.zenlera.smarthome.feature.selloffer.presentation.selloffer

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.viewModelScope
import com.zenlera.designsystem.recyclerview.layoutmanagers.ScaledSpaceLinearLayoutManager
import com.zenlera.smarthome.R
import com.zenlera.smarthome.feature.selloffer.databinding.ActivitySellOfferBinding
import com.zenlera.smarthome.feature.selloffer.presentation.sellofferconfirmation.SellOfferConfirmationActivity
import kotlinx.coroutines.launch
import unnamed.ActivityInitializers
import unnamed.BackCallbacks
import unnamed.BaseActivity
import unnamed.CapabilitySnapHelper
import unnamed.CartAdapter
import unnamed.ClickUtils
import unnamed.DecorationBuilder
import unnamed.DecorationOrientation
import unnamed.DimensionUtils
import unnamed.EdgeSpacingDecoration
import unnamed.EdgeToEdgeUtils
import unnamed.EquipmentActions
import unnamed.EquipmentAdapter
import unnamed.InsetsAppliers
import unnamed.IntentExtras
import unnamed.ItemDecorations
import unnamed.ItemSpacing
import unnamed.ItemsAdapter
import unnamed.KeyboardController
import unnamed.KeyboardLift
import unnamed.LinearSpacingDecoration
import unnamed.PageIndicatorDecoration
import unnamed.ResultCallbacks
import unnamed.ResultContracts
import unnamed.ResultLauncher
import unnamed.ScrollUtils
import unnamed.SellOfferActions
import unnamed.SellOfferItemActions
import unnamed.SellOfferViewModel
import unnamed.Spacing
import unnamed.SpacingDecoration
import unnamed.ThemeColors
import unnamed.viewBinding
import unnamed.ViewModelWithParamsInitializers

internal class SellOfferActivity : BaseActivity(R.layout.activity_sell_offer) {

    companion object {
        /**
         * The view's layout params must be MarginLayoutParams or the cast throws. Reassigning
         * layoutParams makes the new 20dp or 32dp top margin take effect on the next layout.
         */
        @JvmStatic
        fun applyTopMargin(view: View, isSecondPanel: Boolean) {
            val layoutParams = view.layoutParams
            val marginLayoutParams = layoutParams as ViewGroup.MarginLayoutParams
            marginLayoutParams.topMargin = if (isSecondPanel) DimensionUtils.dp(20) else DimensionUtils.dp(32)
            view.layoutParams = marginLayoutParams
        }
    }

    val binding: ActivitySellOfferBinding by viewBinding(
        this,
        ActivitySellOfferBinding::class.java
    )

    val offerId: String by lazy(ActivityInitializers(this, 14))

    val viewModel: SellOfferViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        ViewModelWithParamsInitializers(this, SellOfferActions(this, 2), 24)
    )

    /**
     * Created as a field initializer, so the launcher exists during construction, before onCreate
     * runs.
     */
    val confirmationLauncher = registerResultLauncher(ResultCallbacks(12, this), ResultContracts(6)) as ResultLauncher

    val keyboardController = KeyboardController(0)

    /**
     * The logging coroutine is launched without waiting, and the confirmation activity starts at
     * once. offerId is put into the extras together with the "id" string.
     */
    fun openConfirmation() {
        with(viewModel) {
            viewModelScope.launch { logConfirmationOpened() }
        }
        val extras = IntentExtras(2)
        extras.put(offerId, "id")
        extras.startForResult(this, SellOfferConfirmationActivity::class.java, confirmationLauncher)
    }

    /**
     * Target equals the text's scroll top minus (70dp + status-bar inset) minus 10dp. Example at
     * density 1 with text top 1200 and inset 24: 1200 − 94 − 10 = 1096. If no root insets are
     * available, the inset counts as 0.
     */
    fun scrollToPickEquipment() {
        val pickEquipmentTextPosition = ScrollUtils.getScrollTop(binding.content.pickEquipmentText)
        val topInset = ViewCompat.getRootWindowInsets(binding.contentScroll)
            ?.getInsets(WindowInsetsCompat.Type.systemBars())
            ?.top ?: 0
        val to = pickEquipmentTextPosition - (DimensionUtils.dp(70) + topInset) - DimensionUtils.dp(10)
        binding.contentScroll.smoothScrollTo(0, to, 2000)
    }

    /**
     * The jump-to-section button and the offer button are never both visible. If devices can be
     * sent, the offer layout is hidden and the jump button appears only while pickEquipmentText is
     * not visible (checked with a 46dp argument). Otherwise the jump button is hidden and the
     * offer layout appears only while buttonAnchorView is not visible.
     */
    fun updateJumpToSectionVisibility(canSendDevices: Boolean) {
        if (canSendDevices) {
            binding.offerLayout.visibility = View.GONE
            binding.jumpToSectionLayout.visibility =
                if (ScrollUtils.isVisibleInScroll(
                        binding.contentScroll,
                        binding.content.pickEquipmentText,
                        DimensionUtils.dp(46)
                    )
                ) View.GONE else View.VISIBLE
        } else {
            binding.jumpToSectionLayout.visibility = View.GONE
            binding.offerLayout.visibility =
                if (ScrollUtils.isVisibleInScroll(
                        binding.contentScroll,
                        binding.content.buttonAnchorView,
                        0
                    )
                ) View.GONE else View.VISIBLE
        }
    }

    /**
     * Uses the same "motion_progress" key that onCreate reads back.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putFloat(
            "motion_progress",
            binding.motionLayout.getProgress()
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs only on recreation. A missing key restores progress 0f.
        savedInstanceState?.let {
            val progress = it.getFloat("motion_progress", 0f)
            binding.motionLayout.setProgress(progress)
        }

        // Registered with this activity as lifecycle owner, so the dispatcher removes the callback
        // when the activity is destroyed.
        onBackPressedDispatcher.addCallback(
            this,
            BackCallbacks(this, 5)
        )

        EdgeToEdgeUtils.enableKeyBoardEdgeToEdge(this, 3)

        KeyboardLift.doKeyboardLift(binding.root, InsetsAppliers(22))

        // The local copy shadows the delegated property for the rest of onCreate.
        val binding = this.binding

        ClickUtils.doOnClick(binding.backButton, SellOfferActions(this, 6))

        // Stays empty until onTrippsLoaded emits.
        val trippsAdapter = ItemsAdapter(1).apply {
            items = emptyList()
        }

        with(binding.content.capabilityImageList) {
            layoutManager = ScaledSpaceLinearLayoutManager(
                this@SellOfferActivity,
                ItemSpacing(DimensionUtils.dp(24))
            )
            CapabilitySnapHelper().attachToRecyclerView(binding.content.capabilityImageList)
            // Spacing, the page indicator and edge spacing are combined into the single decoration
            // that build() returns. The indicator is appended straight to the decorations list
            // instead of going through addDecoration.
            val decorationBuilder = DecorationBuilder()
            decorationBuilder.setSpacing(SpacingDecoration(Spacing.M20))
            // The indicator gets two colors resolved from theme attributes plus eight dp sizes.
            val pageIndicator = PageIndicatorDecoration(
                ThemeColors.resolveColor(this@SellOfferActivity, R.attr.text_icon_fond_100_color),
                ThemeColors.resolveColor(this@SellOfferActivity, R.attr.accent_100_color),
                DimensionUtils.dp(16),
                DimensionUtils.dp(16),
                DimensionUtils.dp(8),
                DimensionUtils.dp(4),
                DimensionUtils.dp(8),
                DimensionUtils.dp(8),
                DimensionUtils.dp(0),
                DimensionUtils.dp(6)
            )
            decorationBuilder.decorations.add(pageIndicator)
            decorationBuilder.addDecoration(
                EdgeSpacingDecoration(DimensionUtils.dp(24), DimensionUtils.dp(4), DimensionUtils.dp(26))
            )
            addItemDecoration(decorationBuilder.build())
            adapter = trippsAdapter
        }

        val equipmentsAdapter = EquipmentAdapter(
            EquipmentActions(9, this),
            SellOfferItemActions(this, 1),
            SellOfferItemActions(this, 2)
        )

        with(binding.content.pickEquipmentList) {
            val decorationBuilder = DecorationBuilder()
            decorationBuilder.setSpacing(SpacingDecoration(Spacing.L24))
            decorationBuilder.addDecoration(
                LinearSpacingDecoration(
                    DecorationOrientation.VERTICAL,
                    0,
                    DimensionUtils.dp(4),
                    DimensionUtils.dp(24),
                    DimensionUtils.dp(24)
                )
            )
            addItemDecoration(decorationBuilder.build())
            // With no item animator, list updates are applied without change animations; the cart
            // list below does the same.
            itemAnimator = null

            adapter = equipmentsAdapter
        }

        val cartAdapter = CartAdapter(
            SellOfferItemActions(this, 3),
            SellOfferItemActions(this, 4),
            SellOfferActions(this, 1)
        )

        with(binding.content.cartList) {
            addItemDecoration(ItemDecorations.defaultSpacing())
            itemAnimator = null
            adapter = cartAdapter
        }

        // The carousel list is replaced wholesale and fully redrawn on every emission.
        launchOnCreated {
            viewModel.onTrippsLoaded.collect {
                trippsAdapter.items = it
                trippsAdapter.notifyDataSetChanged()
            }
        }
        // Equipment and cart come from the same emission, so both lists are updated together from
        // one snapshot.
        launchOnCreated {
            viewModel.onEquipmentListLoaded.collect {
                equipmentsAdapter.submitList(it.equipments)
                cartAdapter.submitList(it.cart)
            }
        }

        ClickUtils.doOnClick(binding.jumpToSectionButton, SellOfferActions(this, 0))
        ClickUtils.doOnClick(binding.offerButton, SellOfferActions(this, 3))
        ClickUtils.doOnClick(binding.content.callBackButton, SellOfferActions(this, 4))

        // The result listener is tied to this activity's lifecycle and receives results sent under
        // the "CallbackDialogFragment" key.
        val callbackResultHandler = SellOfferActions(this, 5)
        supportFragmentManager.setFragmentResultListener(
            "CallbackDialogFragment",
            this,
            callbackResultHandler
        )
    }
}
