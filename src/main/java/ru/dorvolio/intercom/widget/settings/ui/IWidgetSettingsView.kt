/*
 * Declares the possible outcomes of loading widgets: a device list, an empty state, a blocked
 * user, or a route to the app.
 */
package ru.dorvolio.intercom.widget.settings.ui

import ru.dorvolio.intercom.core.mvp.IView
import ru.dorvolio.intercom.widget.WidgetModel

interface IWidgetSettingsView : IView {
    fun showDevices(widgets: List<WidgetModel>)
    fun showNoMoreDevices()
    fun showUserIsBlocked()
    fun routeToApp()
}
