/*
 * Hosts the sign-in flow in the activity_login layout and drives it through AuthViewModel and its
 * interactor. Only on a fresh start (no saved state) does it seed the flow, with either an
 * invite-url event or the SIGN_IN screen; after recreation nothing is seeded and the observed
 * navigation LiveData replays whatever value it already holds. Repository auth events are
 * filtered, mapped, paired with the latest loading flag, filtered again and observed as LiveData.
 * Message LiveData and a merge of session and auth events are observed too, all bound to this
 * activity's lifecycle.
 */
package com.zenlera.smarthome.feature.auth.auth.presentation.main

import android.os.Bundle
import android.view.MenuItem
import androidx.lifecycle.LiveDataReactiveStreams
import com.zenlera.smarthome.R
import io.reactivex.BackpressureStrategy
import io.reactivex.Observable
import unnamed.ActivityDependency
import unnamed.ActivityIntentValue
import unnamed.ActivityViewModelLazy
import unnamed.AppNavigator
import unnamed.AuthActivityAction
import unnamed.AuthActivityObserver
import unnamed.AuthInteractorMapper
import unnamed.AuthInteractorOperator
import unnamed.AuthRequestFilter
import unnamed.AuthScreens
import unnamed.AuthViewModel
import unnamed.AuthViewModelCombiner
import unnamed.BackPressHandler
import unnamed.BaseActivity
import unnamed.BiFunctionAdapter
import unnamed.FunctionAdapter
import unnamed.InviteUrlEvent
import unnamed.ObserverFunctionAdapter
import unnamed.PredicateAdapter
import unnamed.WindowStyles

class AuthActivity : BaseActivity() {

  /**
   * A synchronized lazy creates a single instance even if first read from several threads; the
   * getter below casts the untyped value.
   */
  private val viewModelLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED, ActivityViewModelLazy(this, 2))

  private val navigatorLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED, ActivityDependency(this, 5))

  private val inviteUrlLazy = lazy(ActivityIntentValue(this, 10))

  val viewModel: AuthViewModel
    get() = viewModelLazy.value as AuthViewModel

  val navigator: AppNavigator
    get() = navigatorLazy.value as AppNavigator

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    onBackPressedDispatcher.addCallback(this, BackPressHandler(this, 1))

    WindowStyles.applyBarStyle(this, 3)
    setContentView(R.layout.activity_login)
    // With no window background, only the layout's own backgrounds are drawn.
    window.setBackgroundDrawable(null)

    // The invite check only runs when savedInstanceState is null, so a rotation does not push the
    // invite event or reset the screen a second time.
    val inviteUrl = inviteUrlLazy.value as String?
    if (savedInstanceState == null) {
      if (inviteUrl != null) {
        // An invite url takes precedence: SIGN_IN is set only when no url is present.
        viewModel.inviteEvents.subject.onNext(InviteUrlEvent(inviteUrl))
      } else {
        viewModel.navigation.value = AuthScreens.SIGN_IN
      }
    }

    viewModel.navigation.observe(this, ObserverFunctionAdapter(1, AuthActivityAction(this, 0)))

    val authViewModel = viewModel
    val interactor = authViewModel.interactor
    // share() multicasts one upstream subscription to every downstream subscriber of authRequests.
    val authRequests = interactor.repository.authEvents()
        .filter(AuthInteractorOperator(interactor, 1))
        .map(AuthInteractorOperator(interactor, 2))
        .map(FunctionAdapter(24, AuthInteractorMapper(interactor, 1)))
        .share()
    // withLatestFrom drops source items until the other stream has emitted, so startWith(false)
    // lets an auth request made before any loading update still get through.
    val loading = authViewModel.loading.startWith(false)
    val authRequestsWithLoading = authRequests.withLatestFrom(
        loading,
        BiFunctionAdapter(AuthViewModelCombiner(0, authViewModel), 0)
    )
    // BUFFER keeps every auth request when the subscriber requests more slowly than they arrive;
    // the repository stream below uses LATEST and keeps only the newest.
    val authFlowable = authRequestsWithLoading
        .filter(PredicateAdapter(7, AuthRequestFilter(11)))
        .toFlowable(BackpressureStrategy.BUFFER)
    // fromPublisher subscribes while the LiveData has an active observer, that is, while this
    // activity is at least started.
    LiveDataReactiveStreams.fromPublisher(authFlowable)
        .observe(this, ObserverFunctionAdapter(1, AuthActivityAction(this, 1)))

    viewModel.messages.observe(this, AuthActivityObserver(this, 0))

    val repository = viewModel.interactor.repository
    // Session and auth events are interleaved into one stream in the order they arrive.
    val repositoryEvents = Observable.merge(repository.sessionEvents(), repository.authEvents())
    val repositoryFlowable = repositoryEvents.toFlowable(BackpressureStrategy.LATEST)
    LiveDataReactiveStreams.fromPublisher(repositoryFlowable)
        .observe(this, AuthActivityObserver(this, 1))
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    when (item.itemId) {
      // The toolbar home arrow goes through the back dispatcher, so the BackPressHandler
      // registered in onCreate handles it like a hardware back press.
      android.R.id.home -> onBackPressedDispatcher.onBackPressed()
    }

    return super.onOptionsItemSelected(item)
  }

  companion object {
    const val INITIAL_FLAG = 0
  }
}
