/*
 * Entry screen that shows the system splash screen and a Compose LaunchContent, then turns a
 * LaunchResult into the next screen. navigateTo maps each result to one action: starting an
 * activity with extras built by IntentBuilder, delegating invite info to AppNavigator, finishing
 * the task, or doing nothing. After the when, finish() runs for every result that does not throw,
 * including PendingResult and NoneResult, so this activity never stays in the back stack. The
 * navigator and app settings are resolved lazily with locking, and the view model is resolved
 * lazily without it.
 */
package com.zenlera.smarthome.feature.auth.launch.presentation

import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import com.zenlera.smarthome.feature.auth.auth.presentation.main.AuthActivity
import com.zenlera.smarthome.feature.auth.onboarding.presentation.OnboardingActivity
import com.zenlera.smarthome.feature.emergencynotification.presentation.EmergencyNotificationActivity
import com.zenlera.smarthome.feature.home.main.presentation.HomeActivity
import com.zenlera.smarthome.shared.updateapp.presentation.UpdateAppActivity
import unnamed.ActivityDependency
import unnamed.AppNavigator
import unnamed.LaunchResult.AuthResult
import unnamed.LaunchResult.EmergencyResult
import unnamed.LaunchResult.ExitResult
import unnamed.LaunchResult.HomeResult
import unnamed.IntentBuilder
import unnamed.LaunchResult.InviteInfoResult
import unnamed.LaunchContent
import unnamed.LaunchParameters
import unnamed.LaunchResult
import unnamed.LaunchResult.NoneResult
import unnamed.LaunchResult.OnboardingResult
import unnamed.ParametrizedViewModelLazy
import unnamed.LaunchResult.PendingResult
import unnamed.SplashKeepCondition
import unnamed.LaunchResult.UpdateRequiredResult

class LaunchActivity : ComponentActivity() {

  private val navigatorLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED, ActivityDependency(this, 3))
  val appSettings = lazy(LazyThreadSafetyMode.SYNCHRONIZED, ActivityDependency(this, 4))
  /**
   * LazyThreadSafetyMode.NONE does no locking, so this value must be read from one thread only.
   */
  val viewModelLazy =
      lazy(LazyThreadSafetyMode.NONE, ParametrizedViewModelLazy(this, LaunchParameters(this, 0), 12))

  val navigator: AppNavigator
    get() = navigatorLazy.value as AppNavigator

  override fun onCreate(savedInstanceState: Bundle?) {
    // The splash screen library requires installSplashScreen before super.onCreate.
    val splashScreen = installSplashScreen()
    // The splash stays on screen for as long as this condition returns true.
    splashScreen.setKeepOnScreenCondition(SplashKeepCondition(0))
    super.onCreate(savedInstanceState)
    enableEdgeToEdge()
    // The saved state is forwarded so LaunchContent receives it together with the splash handle.
    setContent { LaunchContent(this, splashScreen, savedInstanceState) }
  }

  /**
   * inviteUrl is forwarded only for onboarding, auth and invite info; the home and emergency
   * screens take their extras from fields of the result itself. For example, an AuthResult with
   * inviteUrl "x" starts AuthActivity in a fresh task with extra inviteUrl = "x", and this
   * activity then finishes.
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
        val builder = IntentBuilder(2)
        builder.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        builder.extra(inviteUrl, "inviteUrl")
        builder.start(this, AuthActivity::class.java)
      }
      is HomeResult -> {
        val builder = IntentBuilder(2)
        // The home screen receives the result's domain under "chat_domain" and its mail info under
        // "mail_info".
        builder.extra(result.domain, "chat_domain")
        builder.extra(result.mailInfo, "mail_info")
        builder.start(this, HomeActivity::class.java)
      }
      is InviteInfoResult -> navigator.navigateInviteInfo(this, inviteUrl, result.title, result.footer, result.style)
      is EmergencyResult -> {
        // All four emergency fields are passed as separate extras: event_id, title, description
        // and url.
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
        // NEW_TASK together with CLEAR_TASK drops every activity from the existing task before the
        // update screen starts.
        builder.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        builder.start(this, UpdateAppActivity::class.java)
      }
      is ExitResult -> finishAndRemoveTask()
      is NoneResult -> Unit
      else -> throw NoWhenBranchMatchedException()
    }
    // This runs after every branch, so a PendingResult or NoneResult also closes the launch screen
    // without opening another one.
    finish()
  }

  companion object {
    const val INITIAL_FLAG = 0
  }
}
