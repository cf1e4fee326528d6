package ru.zenriria.core.logger

import android.content.Context
import com.flurry.android.FlurryAgent

/**
 * Flurry analytics for the application's context; events logged before init are dropped.
 */
class FlurryWrapper(private val context: Context) {

    fun init(apiKey: String) {
        FlurryAgent.Builder().build(context, apiKey)
    }

    fun startSession() {
        FlurryAgent.onStartSession(context)
    }

    fun endSession() {
        FlurryAgent.onEndSession(context)
    }

    fun logEvent(name: String, parameters: Map<String, String>) {
        FlurryAgent.logEvent(name, parameters)
    }
}
