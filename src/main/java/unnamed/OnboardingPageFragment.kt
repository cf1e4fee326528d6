/*
 * Builds a page fragment whose title, description and picture travel as resource ids in its
 * arguments, so the system can recreate it; onViewCreated reads them back into the layout's views.
 */
package unnamed

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.zenlera.smarthome.R
import com.zenlera.smarthome.feature.auth.databinding.FragmentOnboardingBinding

/**
 * Shows one onboarding page: title, description and picture.
 */
class OnboardingPageFragment : Fragment(R.layout.fragment_onboarding) {

    private val binding: FragmentOnboardingBinding by viewBinding(FragmentOnboardingBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireArguments throws when no arguments were set, so create the fragment through
        // newInstance.
        val args = requireArguments()
        binding.titleText.setText(args.getInt(KEY_TITLE))
        binding.descriptionText.setText(args.getInt(KEY_DESCRIPTION))
        binding.onboardingImage.setImageResource(args.getInt(KEY_IMAGE))
    }

    companion object {
        private const val KEY_TITLE = "title"
        private const val KEY_DESCRIPTION = "description"
        private const val KEY_IMAGE = "image"

        /**
         * The keys here must match those read in onViewCreated.
         */
        fun newInstance(page: OnboardingPage): OnboardingPageFragment = OnboardingPageFragment().apply {
            arguments = bundleOf(KEY_TITLE to page.title, KEY_DESCRIPTION to page.description, KEY_IMAGE to page.image)
        }
    }
}
