package com.zenlera.smarthome.feature.auth.onboarding.presentation

import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.Window
import androidx.viewpager2.widget.ViewPager2
import com.zenlera.smarthome.R
import com.zenlera.smarthome.feature.auth.databinding.ActivityOnboardingBinding
import unnamed.ActivityDependency
import unnamed.ActivityLazyState
import unnamed.ActivityViewModelLazy
import unnamed.BackPressHandler
import unnamed.GW2
import unnamed.HW2
import unnamed.IW2
import unnamed.LW1
import unnamed.OnboardingButtonsCollector
import unnamed.OnboardingClickListener
import unnamed.OnboardingEventCollector
import unnamed.OnboardingInsetsListener
import unnamed.OnboardingPageChangeCallback
import unnamed.OnboardingPageCollector
import unnamed.OnboardingResultCallback
import unnamed.OnboardingStateCollector
import unnamed.OnboardingViewModel
import unnamed.WindowStyles
import unnamed.Y02
import unnamed.Z60
import unnamed.bX0
import unnamed.bb2
import unnamed.cq1
import unnamed.eV1
import unnamed.l7
import unnamed.ng
import unnamed.u7

class OnboardingActivity : ng(R.layout.activity_onboarding) {

  val binding: ActivityOnboardingBinding by LW1.j(this, ActivityOnboardingBinding::class.java)
  private val viewModelLazy = lazy(LazyThreadSafetyMode.NONE, ActivityViewModelLazy(this, 17))
  private val pageAdapterLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED, ActivityDependency(this, 10))
  private val pageStateLazy = lazy(ActivityLazyState(this, 21))

  var analytics = cq1()

  /**
   * Being a property initializer, this runs during construction, before onCreate.
   */
  val resultLauncher: u7 = p(OnboardingResultCallback(9, this), l7(6)) as u7

  val viewModel: OnboardingViewModel
    get() = viewModelLazy.value as OnboardingViewModel

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    a().a(this, BackPressHandler(this, 3))
    WindowStyles.applyBarStyle(this, 1)
    // Content draws behind the system bars, so the inset listeners below keep the logo and buttons
    // clear of them.
    WindowStyles.setDrawsBehindBars(this, true)

    // Insets controller matching the running API level
    val window: Window = window
    val decorView: View = getWindow().decorView
    val keyboardController = bb2(decorView)
    val sdkInt = Build.VERSION.SDK_INT
    val insetsController: Y02
    // API 30 and up use the window's own insets controller, which also needs the window assigned.
    // Levels 26–29 and older each get their own variant.
    if (sdkInt >= 30) {
      val controller = IW2(window.insetsController, keyboardController)
      insetsController = controller
      controller.c = window
    } else {
      insetsController = if (sdkInt >= 26) HW2(window, keyboardController) else GW2(window, keyboardController)
    }
    insetsController.m(true)

    val insetsBinding = binding
    // Each listener receives its view's insets, one per view that sits near a bar edge.
    eV1.o(insetsBinding.appLogoImage, OnboardingInsetsListener(this, 0))
    eV1.o(insetsBinding.skipButton, OnboardingInsetsListener(this, 1))
    eV1.o(insetsBinding.backButton, OnboardingInsetsListener(this, 2))
    eV1.o(insetsBinding.continueButton, OnboardingInsetsListener(this, 3))

    val buttonsBinding = binding
    buttonsBinding.skipButton.setOnClickListener(OnboardingClickListener(this, 0))
    buttonsBinding.backButton.setOnClickListener(OnboardingClickListener(this, 1))
    buttonsBinding.continueButton.setOnClickListener(OnboardingClickListener(this, 2))

    val viewPagerContainer: ViewPager2 = binding.viewPagerContainer
    // The callback stays registered for the pager's lifetime.
    viewPagerContainer.registerOnPageChangeCallback(OnboardingPageChangeCallback(2, this))

    // Four separate collectors, one per view-model stream. They start only after every view and
    // listener above is wired, so the first emissions find the screen ready.
    bX0.T(Z60.t(this), null, null, OnboardingStateCollector(this, null, this), 3)
    bX0.T(Z60.t(this), null, null, OnboardingEventCollector(this, null, this), 3)
    bX0.T(Z60.t(this), null, null, OnboardingPageCollector(this, null, this), 3)
    bX0.T(Z60.t(this), null, null, OnboardingButtonsCollector(this, null, this), 3)
  }
}
