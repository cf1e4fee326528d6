package com.zenlera.smarthome.feature.auth.onboarding

import android.util.TypedValue
import androidx.appcompat.app.AppCompatActivity
import com.zenlera.smarthome.R
import com.zenlera.smarthome.feature.auth.onboarding.presentation.OnboardingActivity
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The build: an AppCompat screen of the app starts with the app's theme and lays out its view-binding layout. */
@RunWith(RobolectricTestRunner::class)
class OnboardingScreenTest {

  @After
  fun stop() = stopKoin()

  @Test
  fun opensWithTheAppThemeAndItsBindingLayout() {
    val activity: AppCompatActivity = Robolectric.buildActivity(OnboardingActivity::class.java).setup().get()
    // Only the app's theme sets the app's own colour attributes.
    val accent = TypedValue()
    assertTrue(activity.theme.resolveAttribute(R.attr.accent_100_color, accent, true))
    assertTrue(accent.type in TypedValue.TYPE_FIRST_COLOR_INT..TypedValue.TYPE_LAST_COLOR_INT)
    val binding = (activity as OnboardingActivity).binding
    assertTrue(binding.continueButton.isShown)
    assertTrue(binding.viewPagerContainer.adapter!!.itemCount > 0)
  }
}
