/*
 * A dialog fragment that lists payment cards read from its arguments and passes the preselected
 * card to the adapter. Each tap is reported through presetListener as a CardCallback. The toolbar
 * button dismisses the dialog with an empty result Bundle.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.SimpleItemAnimator
import com.zenlera.smarthome.feature.payment.databinding.DialogSelectCardBinding

class SelectCardDialogFragment : BaseFragment2<DialogSelectCardBinding>() {
    /**
     * Missing arguments or a missing list give an empty list, so the adapter shows no rows instead
     * of failing.
     */
    private val cards: List<PaymentCard> by lazy {
        arguments?.getParcelableArrayList<PaymentCard>(CARDS_KEY).orEmpty()
    }
    /**
     * This is null when no card was preselected, and it reaches the adapter as is.
     */
    private val selectedCard: PaymentCard? by lazy { arguments?.getParcelable<PaymentCard>(SELECTED_CARD_KEY) }
    private val titleText: String? by lazy { arguments?.getString(TITLE_TEXT_KEY) }

    override fun bindOnCreateView(inflater: LayoutInflater): DialogSelectCardBinding {
        return DialogSelectCardBinding.inflate(inflater)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.bankList.apply {
            val cardAdapter = CardAdapter(onSelect = ::selectCard)
            adapter = cardAdapter
            addItemDecoration(ChatItemDecoration(2))
            (itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
            cardAdapter.setItems(cards, selectedCard)
        }

        // This runs on every scroll change. The flag is true only when scrollY is above 0: scrollY
        // 0 gives false, and 12 gives true.
        binding.contentScroll.viewTreeObserver.addOnScrollChangedListener {
            val top = binding.contentScroll.scrollY > 0
            setSoftInputMode(top)
        }
        binding.toolBar.button.setOnSingleClickListener {
            // The result Bundle is empty, so it holds no card.
            dismissWithResult(Bundle())
        }
    }

    private fun selectCard(card: PaymentCard) {
        // Each tap sends the tapped card wrapped in a CardCallback.
        presetListener(Params.CardCallback(card))
    }

    companion object {
        private const val CARDS_KEY = "CARDS_KEY"
        private const val SELECTED_CARD_KEY = "SELECTED_CARD_KEY"
        private const val TITLE_TEXT_KEY = "TITLE_TEXT_KEY"
    }
}
