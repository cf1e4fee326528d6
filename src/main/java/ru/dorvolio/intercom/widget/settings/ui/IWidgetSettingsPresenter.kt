/*
 * Declares the presenter calls that load widget choices and save one widget per id.
 */
package ru.dorvolio.intercom.widget.settings.ui

import ru.dorvolio.intercom.widget.WidgetModel

interface IWidgetSettingsPresenter {
    fun getEntrancesAndCameras(widgetIds: IntArray)
    fun saveWidget(widgetId: Int, widget: WidgetModel)
}
