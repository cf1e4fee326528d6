/*
 * Opens a URL with an ACTION_VIEW intent and shows an error alert if the activity can't be
 * started.
 */
package ru.dorvolio.intercom.core.navigation

import android.content.Context
import android.content.Intent
import android.net.Uri

import com.zenlera.smarthome.R

import ru.zenriria.core.ext.alert
import ru.zenriria.core.ext.normal
import ru.zenriria.core.ext.spannable

class WebUrlNavigationUnit: IWebUrlNavigationUnit {
    override fun navigate(context: Context?, url: String) {
        // A null Context ends the call silently, with no navigation and no alert.
        context ?: return

        // runCatching catches any Throwable, so a missing handler and any other start failure lead
        // to the same generic alert.
        runCatching {
            context.startActivity(Intent(Intent.ACTION_VIEW).setData(Uri.parse(url)))
        }.onFailure {
            context.alert(
                title = context.getString(R.string.error),
                message = spannable {
                    normal(context.getString(
                        ru.zenriria.domain.R.string.error_unknown_error
                    ))
                },
                positiveButtonText = context.getString(R.string.ok),
                positiveButtonAction = { },
            )
        }
    }
}
