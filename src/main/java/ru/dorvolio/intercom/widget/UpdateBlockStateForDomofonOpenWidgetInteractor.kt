/*
 * Redraws every placed DomofonOpenWidget to show it as blocked or unblocked. It asks
 * AppWidgetManager for the widget ids, looks up each id's stored widget in Storage and calls
 * DomofonOpenWidget.updateAppWidget with the saved name and the blocked flag. It uses the
 * application context from App, not an injected context.
 */
package ru.dorvolio.intercom.widget

import android.appwidget.AppWidgetManager
import android.content.ComponentName

import ru.dorvolio.intercom.core.App
import ru.dorvolio.intercom.core.storage.Storage

internal class UpdateBlockStateForDomofonOpenWidgetInteractor(
    private val storage: Storage
) : IUpdateBlockStateForDomofonOpenWidgetInteractor {

    override fun execute(isBlocked: Boolean) {
        val context = App.getInstance().applicationContext
        val appWidgetManager = AppWidgetManager.getInstance(context)
        val activeDomofonOpenWidgetIds = appWidgetManager.getAppWidgetIds(
            ComponentName(context, DomofonOpenWidget::class.java)
        ) ?: IntArray(ARRAY_SIZE)
        for (appWidgetId in activeDomofonOpenWidgetIds) {
            // Ids with no stored widget, or with a stored widget that has no name, are skipped and
            // keep their current look.
            val widget = storage.getWidget(appWidgetId) ?: continue
            val widgetName = widget.name ?: continue
            DomofonOpenWidget.updateAppWidget(
                context = context,
                appWidgetManager = appWidgetManager,
                appWidgetId = appWidgetId,
                text = widgetName,
                isLoading = false,
                isDisabled = isBlocked
            )
        }
    }

    companion object {
        private const val ARRAY_SIZE = 0
    }
}
