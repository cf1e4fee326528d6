/*
 * Runs the onboarding pager: a ViewPager2 with skip, back and continue buttons, drawn behind the
 * system bars with dark status-bar icons. Window insets are handled by a separate listener on the
 * logo and on each button. Button clicks and page changes go to callbacks that hold this activity.
 * Four collectors, each launched in its own lifecycleScope coroutine, push view model state,
 * events and pages back into the UI. pageState is a public mutable field and resultLauncher a
 * public launcher, so code outside this class can read and change the current page state and start
 * activities for a result.
 */
package com.zenlera.smarthome.feature.auth.onboarding.presentation

import android.os.Bundle
import android.view.View
import android.view.Window
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.zenlera.smarthome.R
import com.zenlera.smarthome.feature.auth.databinding.ActivityOnboardingBinding
import kotlinx.coroutines.launch
import unnamed.ActivityDependency
import unnamed.ActivityIntentValue
import unnamed.ActivityViewModelLazy
import unnamed.BackPressHandler
import unnamed.BaseActivity
import unnamed.OnboardingClickListener
import unnamed.OnboardingEventCollector
import unnamed.OnboardingInsetsListener
import unnamed.OnboardingPageChangeCallback
import unnamed.OnboardingPageCollector
import unnamed.OnboardingPageState
import unnamed.OnboardingPagesCollector
import unnamed.OnboardingResultCallback
import unnamed.OnboardingStateCollector
import unnamed.OnboardingViewModel
import unnamed.WindowStyles
import unnamed.viewBinding

class OnboardingActivity : BaseActivity(R.layout.activity_onboarding) {

  /**
   * The binding is resolved from ActivityOnboardingBinding for the layout passed to BaseActivity.
   */
  val binding: ActivityOnboardingBinding by viewBinding(ActivityOnboardingBinding::class.java)
  /**
   * An unsynchronized lazy, so the view model must be first read on one thread only.
   */
  private val viewModelLazy = lazy(LazyThreadSafetyMode.NONE, ActivityViewModelLazy(this, 17))
  @JvmField
  val authNavigator = lazy(LazyThreadSafetyMode.SYNCHRONIZED, ActivityDependency(this, 10))
  @JvmField
  val inviteUrl = lazy(ActivityIntentValue(this, 21))

  @JvmField
  var pageState = OnboardingPageState()

  /**
   * registerForActivityResult must run before the activity reaches STARTED; registering it as a
   * field initializer meets that rule.
   */
  val resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), OnboardingResultCallback(9, this))

  val viewModel: OnboardingViewModel
    get() = viewModelLazy.value as OnboardingViewModel

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    onBackPressedDispatcher.addCallback(this, BackPressHandler(this, 3))
    WindowStyles.applyBarStyle(this, 1)
    // The layout is laid out behind the status and navigation bars, so the inset listeners below
    // must pad the views themselves.
    WindowStyles.setDrawsBehindBars(this, true)

    // Dark status bar icons over the light screen
    val window: Window = window
    val decorView: View = getWindow().decorView
    val insetsController = WindowInsetsControllerCompat(window, decorView)
    insetsController.isAppearanceLightStatusBars = true

    val insetsBinding = binding
    // Each inset-aware view gets its own listener, set up with this activity and a distinct index.
    ViewCompat.setOnApplyWindowInsetsListener(insetsBinding.appLogoImage, OnboardingInsetsListener(this, 0))
    ViewCompat.setOnApplyWindowInsetsListener(insetsBinding.skipButton, OnboardingInsetsListener(this, 1))
    ViewCompat.setOnApplyWindowInsetsListener(insetsBinding.backButton, OnboardingInsetsListener(this, 2))
    ViewCompat.setOnApplyWindowInsetsListener(insetsBinding.continueButton, OnboardingInsetsListener(this, 3))

    val buttonsBinding = binding
    buttonsBinding.skipButton.setOnClickListener(OnboardingClickListener(this, 0))
    buttonsBinding.backButton.setOnClickListener(OnboardingClickListener(this, 1))
    buttonsBinding.continueButton.setOnClickListener(OnboardingClickListener(this, 2))

    val viewPagerContainer: ViewPager2 = binding.viewPagerContainer
    // Page swipes in the pager are reported to this callback, which holds the activity.
    viewPagerContainer.registerOnPageChangeCallback(OnboardingPageChangeCallback(2, this))

    // Each collector runs in its own coroutine, so all four run at once; lifecycleScope cancels
    // them when the activity is destroyed.
    lifecycleScope.launch { OnboardingStateCollector(this@OnboardingActivity).collect() }
    lifecycleScope.launch { OnboardingEventCollector(this@OnboardingActivity).collect() }
    lifecycleScope.launch { OnboardingPageCollector(this@OnboardingActivity).collect() }
    lifecycleScope.launch { OnboardingPagesCollector(this@OnboardingActivity).collect() }
  }
}
