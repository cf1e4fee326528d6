package unnamed

import androidx.viewpager2.widget.ViewPager2
import com.zenlera.smarthome.feature.auth.onboarding.presentation.OnboardingActivity

/**
 * Tells the view model which page the user has swiped to.
 */
class OnboardingPageChangeCallback(private val kind: Int, private val activity: OnboardingActivity) :
    ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        activity.viewModel.onPageSelected(position)
    }
}
