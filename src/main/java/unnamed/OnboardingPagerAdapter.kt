/*
 * Feeds ViewPager2 one OnboardingPageFragment per entry of a fixed page list.
 */
package unnamed

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * One OnboardingPageFragment per page.
 */
class OnboardingPagerAdapter(activity: FragmentActivity, private val pages: List<OnboardingPage>) :
    FragmentStateAdapter(activity) {

    override fun getItemCount(): Int = pages.size

    /**
     * position runs from 0 to itemCount − 1, so pages[position] stays in range.
     */
    override fun createFragment(position: Int): Fragment = OnboardingPageFragment.newInstance(pages[position])
}
