/*
 * One test reads each onboarding page's title from the pager's fragments, clicks continue past the
 * last page and checks that AuthActivity is started and onboarding finishes, then repeats on a new
 * instance with skip. Koin is stopped after the test.
 */
package com.zenlera.smarthome.feature.auth.onboarding

import android.os.Looper
import android.widget.TextView
import com.zenlera.smarthome.R
import com.zenlera.smarthome.feature.auth.auth.presentation.main.AuthActivity
import com.zenlera.smarthome.feature.auth.onboarding.presentation.OnboardingActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Onboarding: the pages show their own texts, continue goes through them to log-in, and skip goes there at once. */
@RunWith(RobolectricTestRunner::class)
class OnboardingFlowTest {

  @After
  fun stop() = stopKoin()

  @Test
  fun continueThroughThePagesAndSkipLeadToLogIn() {
    val activity = Robolectric.buildActivity(OnboardingActivity::class.java).setup().get()
    val binding = activity.binding
    val titles = mutableListOf<CharSequence>()
    repeat(3) {
      // Idling lets the pager add the page that the last click moved to before its fragment is
      // looked up.
      shadowOf(Looper.getMainLooper()).idle()
      // The pager tags each page's fragment "f" and its position.
      titles += activity.supportFragmentManager.findFragmentByTag("f$it")!!.requireView().findViewById<TextView>(R.id.titleText).text
      // Continue is clicked only on the first two pages, so the loop ends on the third page.
      if (it < 2) binding.continueButton.performClick()
    }
    assertEquals(listOf(R.string.onboarding_page_1_title, R.string.onboarding_page_2_title, R.string.onboarding_page_3_title)
        .map(activity::getString), titles.map(CharSequence::toString))
    // This click is on the last page, which leaves onboarding.
    binding.continueButton.performClick()
    shadowOf(Looper.getMainLooper()).idle()
    assertEquals(AuthActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    assertTrue(activity.isFinishing)

    // A second instance checks skip from the first page.
    val again = Robolectric.buildActivity(OnboardingActivity::class.java).setup().get()
    again.binding.skipButton.performClick()
    shadowOf(Looper.getMainLooper()).idle()
    assertEquals(AuthActivity::class.java.name, shadowOf(again).nextStartedActivity.component!!.className)
  }
}
