/*
 * Opens another app, falling back to its store listing when that fails. One navigate fires a
 * deep-link VIEW intent and the other the package's launch intent. Either failure passes the
 * package name to showAppInMarket. That helper tries a market: URI, then the https store page, and
 * shows an error alert only when both fail. The deep-link and store intents set
 * FLAG_ACTIVITY_NEW_TASK, which lets a non-Activity Context start them.
 */
package ru.dorvolio.intercom.core.navigation

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri

import com.zenlera.smarthome.R

import ru.zenriria.core.ext.alert
import ru.zenriria.core.ext.normal
import ru.zenriria.core.ext.spannable

class OpenAppOrShowAppInMarketNavigationUnit: IOpenAppOrShowInMarketNavigationUnit {
    /**
     * Only ActivityNotFoundException leads to the store. Other exceptions, such as a
     * SecurityException, propagate to the caller.
     */
    override fun navigate(context: Context, deepLink: String, packageName: String) {
        try {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(deepLink))
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            showAppInMarket(context, packageName)
        }
    }

    override fun navigate(context: Context, packageName: String) {
        val launchIntent = context.packageManager.getLaunchIntentForPackage(packageName)
        // runCatching catches any Throwable from startActivity, so every failure here falls back
        // to the store, unlike in the deep-link overload.
        runCatching {
            context.startActivity(launchIntent)
        }.onFailure {
            showAppInMarket(context, packageName)
        }
    }

    private fun showAppInMarket(
        context: Context,
        packageName: String
    ) {
        try {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(MARKET_URL + packageName))
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // The second attempt uses the https page, which can open when no installed app handles
            // market: URIs.
            try {
                val intent = Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(PLAY_MARKET_URL + packageName)
                ).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(intent)
            } catch (e: RuntimeException) {
                // This runs on any RuntimeException from the https attempt, and the OK button is
                // given an empty action.
                context.alert(
                    title = context.getString(R.string.error),
                    message = spannable {
                        normal(
                            context.getString(ru.zenriria.domain.R.string.error_unknown_error)
                        )
                    },
                    positiveButtonText = context.getString(R.string.ok),
                    positiveButtonAction = { })
            }
        }
    }

    companion object {
        private const val MARKET_URL = "market://details?id="
        private const val PLAY_MARKET_URL = "https://play.google.com/store/apps/details?id="
    }
}
