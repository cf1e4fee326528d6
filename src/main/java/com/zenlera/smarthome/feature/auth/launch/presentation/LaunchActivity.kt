package com.zenlera.smarthome.feature.auth.launch.presentation

import android.os.Bundle
import com.zenlera.smarthome.feature.auth.auth.presentation.main.AuthActivity
import com.zenlera.smarthome.feature.auth.onboarding.presentation.OnboardingActivity
import com.zenlera.smarthome.feature.emergencynotification.presentation.EmergencyNotificationActivity
import com.zenlera.smarthome.feature.home.main.presentation.HomeActivity
import com.zenlera.smarthome.shared.updateapp.presentation.UpdateAppActivity
import unnamed.ActivityDependency
import unnamed.AppNavigator
import unnamed.AuthResult
import unnamed.CX
import unnamed.EmergencyResult
import unnamed.ExitResult
import unnamed.HomeResult
import unnamed.IntentBuilder
import unnamed.InviteInfoResult
import unnamed.LaunchContent
import unnamed.LaunchParameters
import unnamed.LaunchResult
import unnamed.NoneResult
import unnamed.OnboardingResult
import unnamed.ParametrizedViewModelLazy
import unnamed.PendingResult
import unnamed.SplashKeepCondition
import unnamed.UpdateRequiredResult
import unnamed.a42
import unnamed.bb2
import unnamed.mX
import unnamed.nX
import unnamed.no0

class LaunchActivity : mX() {

  private val navigatorLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED, ActivityDependency(this, 3))
  private val appSettingsLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED, ActivityDependency(this, 4))
  private val deepLinkResolverLazy =
      lazy(LazyThreadSafetyMode.NONE, ParametrizedViewModelLazy(this, LaunchParameters(this, 0), 12))

  val navigator: AppNavigator
    get() = navigatorLazy.value as AppNavigator

  /**
   * The splash object is created and configured before super.onCreate. It is then handed to
   * LaunchContent together with the saved state.
   */
  override fun onCreate(savedInstanceState: Bundle?) {
    val splashScreen = bb2(this)
    val splashScreenImpl = splashScreen.b as a42
    splashScreenImpl.g()
    splashScreenImpl.j(SplashKeepCondition(0))
    super.onCreate(savedInstanceState)
    no0.a(this)
    val content = LaunchContent(this, splashScreen, savedInstanceState, 1)
    nX.a(this, CX(2072389444, content, true))
  }

  /**
   * Starts at most one next screen, then always finishes this activity. That includes
   * PendingResult and NoneResult, where nothing is started. inviteUrl may be null and is passed on
   * as given.
   */
  fun navigateTo(result: LaunchResult, inviteUrl: String?) {
    when (result) {
      is OnboardingResult -> {
        val builder = IntentBuilder(2)
        builder.extra(inviteUrl, "inviteUrl")
        builder.start(this, OnboardingActivity::class.java)
      }
      is AuthResult -> {
        // The auth and update screens start in a cleared task, so back never returns to launch.
        // 268468224 is 0x10000000 + 0x8000.
        val builder = IntentBuilder(2)
        // FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TASK
        builder.addFlags(268468224)
        builder.extra(inviteUrl, "inviteUrl")
        builder.start(this, AuthActivity::class.java)
      }
      is HomeResult -> {
        val builder = IntentBuilder(2)
        builder.extra(result.domain, "chat_domain")
        builder.extra(result.mailInfo, "mail_info")
        builder.start(this, HomeActivity::class.java)
      }
      is InviteInfoResult -> navigator.navigateInviteInfo(this, inviteUrl, result.title, result.footer, result.style)
      is EmergencyResult -> {
        val builder = IntentBuilder(2)
        builder.extra(result.eventId, "event_id")
        builder.extra(result.title, "title")
        builder.extra(result.description, "description")
        builder.extra(result.url, "url")
        builder.start(this, EmergencyNotificationActivity::class.java)
      }
      is PendingResult -> Unit
      is UpdateRequiredResult -> {
        val builder = IntentBuilder(2)
        // FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TASK
        builder.addFlags(268468224)
        builder.start(this, UpdateAppActivity::class.java)
      }
      is ExitResult -> finishAndRemoveTask()
      is NoneResult -> Unit
      else -> throw NoWhenBranchMatchedException()
    }
    finish()
  }

  companion object {
    const val INITIAL_FLAG = 0
  }
}
