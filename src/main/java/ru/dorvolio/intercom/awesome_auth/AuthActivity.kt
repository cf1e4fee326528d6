/*
 * Hosts the older log-in steps as fragments in one container. onCreate subscribes to two router
 * streams. The step stream, settled by a short debounce with repeats dropped, drives show, which
 * swaps the fragment and records the step in screen. The error stream raises an alert. Back, the
 * toolbar's home button and a failed invite scan all go through IPressBackButtonInteractor. The
 * APP step finishes the activity after starting the main screen.
 */
package ru.dorvolio.intercom.awesome_auth

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.zenlera.smarthome.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import org.koin.android.ext.android.inject
import ru.dorvolio.intercom.auth.splash.ui.LaunchScreenNavigationUnit
import ru.dorvolio.intercom.awesome_auth.screen.chooseAddress.ChooseAddressScreen
import ru.dorvolio.intercom.awesome_auth.screen.insertSmsCode.InsertSmsCodeScreen
import ru.dorvolio.intercom.awesome_auth.screen.login.LoginScreen
import ru.dorvolio.intercom.awesome_auth.screen.newAddress.NewAddressScreen
import ru.dorvolio.intercom.awesome_auth.screen.password.PasswordScreen
import ru.dorvolio.intercom.awesome_auth.screen.qrRegistrationGuest.QRRegistrationGuestScreen
import ru.dorvolio.intercom.awesome_auth.screen.recoverPasswordScreen.RecoverPasswordScreen
import ru.dorvolio.intercom.navigation.ScanQRNavigationUnit
import ru.dorvolio.intercom.navigation.bar.NavBarActivity
import ru.zenriria.core.ext.alert
import ru.zenriria.domain.auth.AuthScreen
import ru.zenriria.domain.auth.IAuthScreenRouter
import ru.zenriria.domain.auth.IPressBackButtonInteractor
import ru.zenriria.domain.auth.SmsCodeScreen
import ru.zenriria.domain.auth.login.IQRCodeForInviteInteractor
import timber.log.Timber
import java.util.concurrent.TimeUnit

/**
 * The older log-in: shows the step AuthScreenRouter is on in R.id.container and its errors as alerts; once the user
 * is in, opens the main screen on the tab it was asked for (LaunchScreenNavigationUnit's extra).
 */
class AuthActivity : AppCompatActivity() {

    private val router: IAuthScreenRouter by inject()
    private val pressBackButtonInteractor: IPressBackButtonInteractor by inject()
    private val qrCodeForInviteInteractor: IQRCodeForInviteInteractor by inject()

    private val disposables = CompositeDisposable()
    /**
     * The step last shown as a fragment; it stays null until the first one, and steps that open
     * another screen, such as the scanner or the main screen, leave it unchanged.
     */
    private var screen: AuthScreen? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_old_auth)

        // The router replays every step so far to a new subscriber: only the step it rests on is shown.
        disposables.add(router.nowScreen()
            .debounce(STEP_SETTLE_MS, TimeUnit.MILLISECONDS)
            .distinctUntilChanged()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(::show, Timber::e))
        // Errors are not debounced: each title and message pair raises its own alert, whose button
        // runs an empty action.
        disposables.add(router.errorText()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ (title, message) -> alert(title, message, getString(R.string.ok)) {} }, Timber::e))
    }

    override fun onDestroy() {
        // clear disposes both subscriptions, so no step or alert reaches an activity that is being
        // destroyed.
        disposables.clear()
        super.onDestroy()
    }

    /**
     * Back on the first step leaves; on any other the router takes the user back.
     */
    override fun onBackPressed() {
        // screen is null until the first step is shown, so back before then goes to the
        // interactor, not to the system.
        if (screen == AuthScreen.LOGIN) super.onBackPressed() else pressBackButtonInteractor.execute()
    }

    /**
     * The invitation's QR code read by the scanner leads on to the guest's sign-up; without one the user goes back.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode != SCAN_INVITE_REQUEST_CODE) return
        val qrCode = ScanQRNavigationUnit().getQRCode(data)
        // A cancelled scan and an OK result with no readable code are both treated as back.
        if (resultCode == Activity.RESULT_OK && qrCode != null) qrCodeForInviteInteractor.update(qrCode)
        else pressBackButtonInteractor.execute()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // Home goes through onBackPressed, so it leaves only on the first step, as the back
            // button does.
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * A step whose screen the older log-in does not have here keeps the current one.
     */
    private fun show(next: AuthScreen) {
        val fragment: Fragment = when (next) {
            AuthScreen.LOGIN -> LoginScreen.newInstance()
            AuthScreen.INSERT_PASSWORD -> PasswordScreen.newInstance()
            AuthScreen.RESTORE_PASSWORD -> RecoverPasswordScreen.newInstance()
            AuthScreen.QR_REGISTRATION_GUEST -> QRRegistrationGuestScreen.newInstance()
            AuthScreen.SELECT_ADDRESS -> ChooseAddressScreen.newInstance()
            AuthScreen.REGISTER_NEW_ADDRESS -> NewAddressScreen.newInstance()
            AuthScreen.INSERT_SMS_CODE -> InsertSmsCodeScreen.newInstance(SmsCodeScreen.CONFIRMATION)
            AuthScreen.INSERT_SMS_CODE_FOR_RECOVER_PASSWORD -> InsertSmsCodeScreen.newInstance(SmsCodeScreen.RECOVER_PASSWORD)
            AuthScreen.INSERT_SMS_CODE_FOR_DEEPLINK -> InsertSmsCodeScreen.newInstance(SmsCodeScreen.DEEPLINK)
            AuthScreen.INSERT_SMS_CODE_FOR_GUEST_INVITE -> InsertSmsCodeScreen.newInstance(SmsCodeScreen.GUEST_INVITE)
            AuthScreen.INSERT_SMS_CODE_FOR_REGISTRATION -> InsertSmsCodeScreen.newInstance(SmsCodeScreen.REGISTER_ADDRESS)
            AuthScreen.LOGIN_BY_INVITATION -> {
                // This step opens the scanner instead of a fragment; screen keeps the previous
                // step, and the result returns in onActivityResult under SCAN_INVITE_REQUEST_CODE.
                ScanQRNavigationUnit().navigate(this, SCAN_INVITE_REQUEST_CODE) { pressBackButtonInteractor.execute() }
                return
            }
            AuthScreen.APP -> {
                // The extra's tab name is matched against the NavBarItem names; a missing or
                // unknown name falls back to MAIN.
                val item = intent.getStringExtra(NavBarActivity.EXTRA_NAV_BAR_ITEM)
                    ?.let { name -> NavBarActivity.NavBarItem.values().find { it.name == name } }
                LaunchScreenNavigationUnit().navigate(this, item ?: NavBarActivity.NavBarItem.MAIN)
                finish()
                return
            }
            else -> {
                Timber.w("no screen for the log-in step %s", next)
                return
            }
        }
        screen = next
        // The replace runs at once and does not throw when state has already been saved, as for a
        // step arriving while the activity is stopped.
        supportFragmentManager.beginTransaction().replace(R.id.container, fragment).commitNowAllowingStateLoss()
    }

    private companion object {
        /**
         * A step followed by another within 100 ms is never shown; only the later one reaches
         * show.
         */
        const val STEP_SETTLE_MS = 100L
        const val SCAN_INVITE_REQUEST_CODE = 4210
    }
}
