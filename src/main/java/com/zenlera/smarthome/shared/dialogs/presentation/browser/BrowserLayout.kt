/*
 * Keeps the WebView in Compose state once the factory builds it, so the single goBack lambda, used
 * by both the system back gesture and the bar button, can ask it for page history.
 */
package com.zenlera.smarthome.shared.dialogs.presentation.browser

import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.viewinterop.AndroidView
import com.zenlera.smarthome.R
import androidx.activity.compose.BackHandler

/**
 * The in-app browser: a bar with the title and a back button over a web view that loads url with the
 * given request headers. Back goes through the page history first, then calls onBackClick.
 */
@Composable
internal fun BrowserLayout(
    title: String?,
    url: String,
    headers: Map<String, String>,
    onBackClick: () -> Unit,
) {
    // Stays null until the factory runs; until then back goes straight to onBackClick.
    var webView by remember { mutableStateOf<WebView?>(null) }
    val goBack = {
        val view = webView
        if (view != null && view.canGoBack()) view.goBack() else onBackClick()
    }
    // Intercepts system back while this layout is composed.
    BackHandler(onBack = goBack)
    MaterialTheme {
        Column(Modifier.fillMaxSize().systemBarsPadding()) {
            TopAppBar(
                title = { Text(title.orEmpty()) },
                navigationIcon = {
                    TextButton(onClick = goBack, colors = ButtonDefaults.textButtonColors(contentColor = LocalContentColor.current)) { Text(stringResource(R.string.back_button_text)) }
                },
            )
            // The factory runs once, so a later change of url or headers does not reload the page.
            AndroidView(
                modifier = Modifier.fillMaxSize(),
                factory = { context ->
                    WebView(context).apply {
                        settings.javaScriptEnabled = true
                        // A plain WebViewClient keeps followed links inside this view instead of
                        // handing them to an external browser.
                        webViewClient = WebViewClient()
                        // The headers go with this first request only; pages reached later by
                        // links load without them.
                        loadUrl(url, headers)
                    }.also { webView = it }
                },
            )
        }
    }
}
