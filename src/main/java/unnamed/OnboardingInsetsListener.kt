package unnamed

import android.view.View
import android.view.ViewGroup
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import com.zenlera.smarthome.feature.auth.onboarding.presentation.OnboardingActivity

/**
 * Keeps a view clear of the system bars: 0 the logo, 1 the skip and 2 the back button from the
 * status bar, 3 the continue button from the navigation bar. The layout's own margin is kept and
 * the bar's size added to it.
 */
class OnboardingInsetsListener(private val activity: OnboardingActivity, private val kind: Int) : OnApplyWindowInsetsListener {
    private var baseMargin = -1

    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        val params = view.layoutParams as ViewGroup.MarginLayoutParams
        if (kind == 3) {
            if (baseMargin < 0) baseMargin = params.bottomMargin
            params.bottomMargin = baseMargin + bars.bottom
        } else {
            if (baseMargin < 0) baseMargin = params.topMargin
            params.topMargin = baseMargin + bars.top
        }
        view.layoutParams = params
        return insets
    }
}
