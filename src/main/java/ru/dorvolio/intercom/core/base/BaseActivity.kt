/*
 * Base for screens that show errors and toasts as short toast messages and register with the
 * domain layer while visible. Each onStart passes the account id, access token and operator id to
 * the domain configurator and then adds the screen's hash code to a set. Each onStop removes that
 * hash code before the superclass stops.
 */
package ru.dorvolio.intercom.core.base

import androidx.appcompat.app.AppCompatActivity
import org.koin.android.ext.android.inject
import ru.dorvolio.intercom.core.mvp.IView
import ru.dorvolio.intercom.core.storage.Storage
import ru.zenriria.core.ext.toast
import ru.zenriria.domain.di.DomainModuleConfigurator
import ru.zenriria.repo.http.AuthService

abstract class BaseActivity : AppCompatActivity(), IView {
    private val storage: Storage by inject()
    private val authService: AuthService by inject()

    // The event socket is open while an older screen is started, with the session's current token.
    override fun onStart() {
        super.onStart()
        DomainModuleConfigurator.socketUpdateData(storage.accountId, authService.getAccessToken(), authService.getOperatorId())
        DomainModuleConfigurator.addActivityToSet(hashCode())
    }

    override fun onStop() {
        // Removal works only if hashCode() returns the same value it returned in onStart, so that
        // add and remove pair up.
        DomainModuleConfigurator.removeActivityIntoSet(hashCode())
        super.onStop()
    }

    override fun showError(message: String) {
        toast(message)
    }

    override fun showToast(message: String) {
        toast(message)
    }

    override fun showToast(messageId: Int) {
        toast(messageId)
    }
}
