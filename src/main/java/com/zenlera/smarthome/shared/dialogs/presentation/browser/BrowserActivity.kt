/*
 * Shows a Compose browser layout for a URL, an optional title and request headers, all taken from
 * intent extras. Each extra is read lazily the first time setContent needs it, and the back action
 * finishes the activity.
 */
package com.zenlera.smarthome.shared.dialogs.presentation.browser

import android.os.Bundle

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge

internal class BrowserActivity : ComponentActivity() {

    /**
     * The extra must be present and hold a serializable string map, since the result is cast to a
     * non-null Map.
     */
    private val headersProvider: Map<String, String> by lazy {
        intent.getSerializableExtra(
            EXTRA_HEADERS,
        ) as Map<String, String>
    }

    private val urlProvider: String by lazy {
        // The URL is required; !! throws if the extra is missing.
        intent.getStringExtra(EXTRA_URL)!!
    }

    private val titleProvider: String? by lazy {
        // The title stays null when not supplied.
        intent.getStringExtra(EXTRA_TITLE)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        enableEdgeToEdge()

        setContent {
            BrowserLayout(
                title = titleProvider,
                url = urlProvider,
                headers = headersProvider,
                onBackClick = ::finish,
            )
        }
    }

    companion object {
        /**
         * These are the extra keys read by the lazy properties above.
         */
        private const val EXTRA_HEADERS = "EXTRA_HEADERS"
        private const val EXTRA_URL = "EXTRA_URL"
        private const val EXTRA_TITLE = "EXTRA_TITLE"
    }
}
