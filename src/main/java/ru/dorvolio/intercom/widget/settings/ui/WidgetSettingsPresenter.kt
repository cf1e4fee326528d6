/*
 * Loads widgets for the given ids through the interactor and tells every attached view which state
 * to show. Saves are passed straight to the interactor. Load subscriptions go into one
 * CompositeDisposable, which is cleared when the presenter is destroyed.
 */
package ru.dorvolio.intercom.widget.settings.ui

import io.reactivex.disposables.CompositeDisposable

import ru.dorvolio.intercom.core.mvp.Presenter
import ru.dorvolio.intercom.core.storage.Storage
import ru.dorvolio.intercom.widget.WidgetModel
import ru.dorvolio.intercom.widget.settings.WidgetInteractor
import ru.zenriria.repo.http.AuthService

class WidgetSettingsPresenter(
    private val interactor: WidgetInteractor,
    private val storage: Storage,
    private val authService: AuthService
) : Presenter<IWidgetSettingsView>(), IWidgetSettingsPresenter {

    private val disposable = CompositeDisposable()

    override fun getEntrancesAndCameras(widgetIds: IntArray) {
        disposable.add(
            interactor.getWidgets(widgetIds).subscribe(
                { items ->
                    when {
                        !authService.isAuth() -> views.forEach { it.routeToApp() }
                        storage.isUserBlocked() -> views.forEach { it.showUserIsBlocked() }
                        items.isEmpty() -> views.forEach { it.showNoMoreDevices() }
                        else -> views.forEach { it.showDevices(items) }
                    }
                },
                {
                    // on error the view is shown its empty state
                    views.forEach { it.showNoMoreDevices() }
                }
            )
        )
    }

    override fun saveWidget(widgetId: Int, widget: WidgetModel) {
        interactor.saveWidget(widgetId, widget)
    }


    override fun onDestroy() {
        super.onDestroy()
        // Clearing drops pending loads, so results that arrive after destroy do not reach the
        // views.
        disposable.clear()
    }
}
