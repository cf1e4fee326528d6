/*
 * Shows a rating screen with five star buttons, a message field and a send button, and passes user
 * actions on to RateViewModel. Its state is drawn through six observer coroutines started in
 * onViewCreated. A star tap records the rating in the view model first. It then recolours the
 * stars and sets the chip title directly, without waiting on any observer.
 */
package unnamed

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatImageButton
import androidx.core.content.ContextCompat.getColorStateList
import androidx.core.view.children
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.zenlera.smarthome.R
import com.zenlera.smarthome.feature.chat.databinding.FragmentRateBinding
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class RateDialogFragment : BaseFragment2<FragmentRateBinding>() {

    override fun inflateBinding(inflater: LayoutInflater): ViewBinding {
        return FragmentRateBinding.inflate(inflater)
    }

    private val viewModel: RateViewModel by viewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.button.clickWithThrottle {
            viewModel.closeScreen()
        }
        binding.sendReviewButton.clickWithThrottle {
            sendFeedback()
        }
        binding.oneStarRateButton.setOnClickListener { applyRating(Digit.ContentOne) }
        binding.twoStarRateButton.setOnClickListener { applyRating(Digit.ContentTwo) }
        binding.threeStarRateButton.setOnClickListener { applyRating(Digit.ContentThree) }
        binding.fourStarRateButton.setOnClickListener { applyRating(Digit.ContentFour) }
        binding.fiveStarRateButton.setOnClickListener { applyRating(Digit.ContentFive) }
        // Losing focus hides the keyboard, and runCatching swallows any exception thrown while
        // hiding it.
        binding.messageTextInput.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
            runCatching {
                if (!hasFocus) {
                    KeyboardUtils.hide(v)
                }
            }
        }

        // Each observer gets its own launch, so a long-running collector in one does not hold back
        // the others. All of them are bound to the fragment's lifecycleScope.
        lifecycleScope.launch { observeRating() }
        lifecycleScope.launch { observeSubmitState() }
        lifecycleScope.launch { observeError() }
        lifecycleScope.launch { observeNavigation() }
        lifecycleScope.launch { observeMessage() }
        lifecycleScope.launch { observeLoading() }
    }

    private fun applyRating(ratingStar: Digit) {
        viewModel.selectRating(ratingStar)

        val ratingStarList = binding.rateContainer
        var currentStarRating = ratingStar.value
        // Stars are coloured by child position: children with an index below ratingStar.value are
        // selected. If the value is 3, indices 0, 1 and 2 are selected and 3 and 4 unselected.
        // Children that are not AppCompatImageButton are skipped, but they still count toward the
        // index.
        ratingStarList.children.forEachIndexed { index, view ->
            val imageButton = view as? AppCompatImageButton
            imageButton?.imageTintList = getColorStateList(
                requireContext(),
                if (index < currentStarRating) {
                    R.color.star_selected_color
                } else {
                    R.color.star_unselected_color
                }
            )
        }
        binding.chipTitle.text = getString(
            when (ratingStar) {
                // Ratings one to three share the bad-impression title, four gets normal and five
                // gets good.
                Digit.ContentOne,
                Digit.ContentTwo,
                Digit.ContentThree -> R.string.rate_dialog_chip_group_bad_impression

                Digit.ContentFour -> R.string.rate_dialog_chip_group_normal_impression
                Digit.ContentFive -> R.string.rate_dialog_chip_group_good_impression
            }
        )
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Hides the keyboard from the message field before the dismissal carries on in the
        // superclass.
        binding.messageTextInput.hideKeyboard()
        super.onDismiss(dialog)
    }
}
