package com.zenlera.smarthome.feature.auth.onboarding

import android.util.TypedValue
import androidx.appcompat.app.AppCompatActivity
import com.zenlera.smarthome.R
import com.zenlera.smarthome.feature.auth.onboarding.presentation.OnboardingActivity
import org.junit.After
import org.junit.Assert.assertEquals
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
    assertEquals(TypedValue.TYPE_INT_COLOR_ARGB8, accent.type)
    val binding = (activity as OnboardingActivity).binding
    assertTrue(binding.continueButton.isShown)
    assertTrue(binding.viewPagerContainer.adapter!!.itemCount > 0)
  }
}
