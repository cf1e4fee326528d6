/*
 * Renders one payment source (a saved card, a new card or SBP) as a selectable row. What the row
 * shows depends on the CardAction mode passed to bind. bind sets icons, texts and visibility and
 * wires the row's clicks and toggle to a SelectionListener stored by setOnClickListener. Those
 * callbacks read the stored listener when they fire, so the listener can be set before or after
 * bind. Child view state is saved inside this view's own Bundle under fixed keys rather than in
 * the shared container.
 */
package com.zenlera.smarthome.feature.payment.cardmanagement.presentation.bankCardView

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.AttributeSet
import android.util.SparseArray
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.isVisible
import com.zenlera.smarthome.R
import com.zenlera.smarthome.feature.payment.databinding.BankCardViewBinding
import unnamed.CardAction
import unnamed.CardType
import unnamed.PaymentSource
import unnamed.SelectionListener
import unnamed.Styleable
import unnamed.isNewPaymentSystemScreenAvailable
import unnamed.onClick
import unnamed.restoreChildViewStates
import unnamed.saveChildViewStates
import unnamed.viewBinding

class BankCardView(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs, R.attr.bank_card_style) {

    private val binding by viewBinding(BankCardViewBinding::class.java)
    /**
     * Clicks and toggle changes that happen while this is null are silently dropped.
     */
    private var clickListener: SelectionListener? = null
    val selectedRadio = binding.selectedRadio
    val endIconImage = binding.endIconImage
    val loadCircularProgress = binding.loadCircularProgress
    val clickView = binding.clickView
    val startIconImage = binding.startIconImage
    val titleText = binding.titleText
    val changeCardText = binding.changeCardText
    val toolbarDivider = binding.toolbarDivider
    val secondText = binding.secondText
    val toggleSwitch = binding.toggleSwitch

    init {
        // The styled attributes are obtained and recycled at once; no attribute value is read
        // here.
        this.context.obtainStyledAttributes(
            attrs, Styleable.attrs, R.attr.bank_card_style, R.style.CustomView_Default
        ).recycle()
    }

    fun bind(
        selectedPayment: PaymentSource,
        isPaymentSelected: Boolean,
        needToShowToggle: Boolean,
        cardAction: CardAction
    ) {
        // isSaved is true only for a Card that is currently loading. It controls whether the end
        // icon keeps its space without being visible.
        val isSaved = selectedPayment is PaymentSource.Card && selectedPayment.isLoading
        // The progress spinner shows only for a loading Card; NewCard and Sbp always hide it.
        binding.loadCircularProgress.isVisible = (selectedPayment as? PaymentSource.Card)?.isLoading ?: false
        binding.startIconImage.setImageResource(
            when (selectedPayment) {
                is PaymentSource.NewCard -> R.drawable.img_new_card
                is PaymentSource.Card -> when (selectedPayment.type) {
                    CardType.VISA -> R.drawable.ic_visa
                    CardType.MASTERCARD -> R.drawable.ic_mastercard
                    CardType.MAESTRO -> R.drawable.ic_maestro
                    CardType.MIR -> R.drawable.ic_mir
                    CardType.UNION_PAY -> R.drawable.ic_union_pay
                    else -> R.drawable.img_new_card
                }
                PaymentSource.Sbp -> R.drawable.ic_sbp
            }
        )
        binding.endIconImage.setOnClickListener {
            clickListener?.onChangeCardClicked(cardAction, selectedPayment)
        }
        // The end icon is fully opaque only in MANAGE mode and drawn at 0.3 alpha in every other
        // mode.
        binding.endIconImage.alpha = if (cardAction == CardAction.MANAGE) 1f else 0.3f
        // For example, MANAGE with a loading card gives INVISIBLE, so the icon keeps its space
        // next to the spinner. MANAGE with a card that is not loading, AUTOPAY_OFF and DEFAULT
        // give VISIBLE. Any other action, such as SELECT or AUTOPAY_ON, gives GONE.
        binding.endIconImage.visibility =
            when {
                cardAction == CardAction.MANAGE && isSaved -> View.INVISIBLE
                cardAction == CardAction.MANAGE && !isSaved ||
                    cardAction == CardAction.AUTOPAY_OFF ||
                    cardAction == CardAction.DEFAULT -> View.VISIBLE
                else -> View.GONE
            }
        binding.endIconImage.setImageResource(
            if (cardAction == CardAction.MANAGE) R.drawable.ic_bin else R.drawable.ic_right
        )
        // The switch's checked state is set first, then a new listener replaces the previous one.
        setupToggleSwitch(selectedPayment)
        binding.selectedRadio.isVisible = cardAction == CardAction.SELECT
        binding.selectedRadio.isChecked = isPaymentSelected
        binding.clickView.onClick {
            clickListener?.onSelected(cardAction, selectedPayment)
        }
        // The short title, without the card type name, is used only for DEFAULT, AUTOPAY_ON and
        // AUTOPAY_OFF, and only when the context check also passes.
        val isNewPaymentSystemScreenAvailable =
            (cardAction == CardAction.DEFAULT ||
                cardAction == CardAction.AUTOPAY_ON ||
                cardAction == CardAction.AUTOPAY_OFF) &&
                context.isNewPaymentSystemScreenAvailable()
        binding.titleText.text = when (selectedPayment) {
            is PaymentSource.Card -> if (isNewPaymentSystemScreenAvailable) {
                selectedPayment.number
            } else {
                // The type's cardName and the number are concatenated with no separator.
                selectedPayment.type.cardName + selectedPayment.number
            }
            is PaymentSource.NewCard -> context.getString(R.string.new_card_title_text)
            is PaymentSource.Sbp -> context.getString(R.string.sbp_title_text)
        }
        // Only the SBP title may wrap onto a second line; every other title is limited to one
        // line.
        binding.titleText.setMaxLines(
            if (selectedPayment is PaymentSource.Sbp) {
                2
            } else {
                1
            }
        )
        binding.changeCardText.isVisible = cardAction == CardAction.DEFAULT || cardAction == CardAction.AUTOPAY_OFF
        binding.secondText.text = context.getString(R.string.add_new_card_title)
        // The divider, second text and switch appear only when all three hold: the caller asks for
        // the toggle, the source is NewCard, and that row is selected.
        val visible = needToShowToggle && selectedPayment is PaymentSource.NewCard && isPaymentSelected

        binding.toolbarDivider.isVisible = visible
        binding.secondText.isVisible = visible
        binding.toggleSwitch.isVisible = visible
    }

    private fun setupToggleSwitch(selectedPayment: PaymentSource) {
        // Any source other than NewCard always shows the switch unchecked.
        binding.toggleSwitch.isChecked = (selectedPayment as? PaymentSource.NewCard)?.isToggleChecked ?: false
        binding.toggleSwitch.setOnCheckedChangeListener { _, isChecked ->
            clickListener?.onCheckedChanged(isChecked)
        }
    }

    // Child view states are kept in this view's own bundle instead of the shared container
    override fun dispatchRestoreInstanceState(container: SparseArray<Parcelable>) {
        dispatchThawSelfOnly(container)
    }

    override fun dispatchSaveInstanceState(container: SparseArray<Parcelable>) {
        dispatchFreezeSelfOnly(container)
    }

    /**
     * A Bundle is one this view produced in onSaveInstanceState: child states are restored from
     * its sparse array and the stored superclass state is passed on. Any other state is passed to
     * the superclass unchanged.
     */
    override fun onRestoreInstanceState(state: Parcelable?) {
        if (state is Bundle) {
            restoreChildViewStates(state, "sparse_state_primary_button")
            // On API 33 and later the typed getParcelable overload is used; older versions use the
            // untyped one.
            val superState: Parcelable? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                state.getParcelable("super_primary_button", Parcelable::class.java)
            } else {
                state.getParcelable<Parcelable>("super_primary_button")
            }
            super.onRestoreInstanceState(superState)
        } else {
            super.onRestoreInstanceState(state)
        }
    }

    override fun onSaveInstanceState(): Parcelable {
        val bundle = Bundle()
        // These keys must match the ones read in onRestoreInstanceState, or the saved state is
        // lost on restore.
        bundle.putParcelable("super_primary_button", super.onSaveInstanceState())
        bundle.putSparseParcelableArray("sparse_state_primary_button", saveChildViewStates())
        return bundle
    }

    /**
     * This overload takes a SelectionListener, not View.OnClickListener. It only stores the
     * listener and does not make the frame itself clickable.
     */
    fun setOnClickListener(listener: SelectionListener) {
        clickListener = listener
    }
}
