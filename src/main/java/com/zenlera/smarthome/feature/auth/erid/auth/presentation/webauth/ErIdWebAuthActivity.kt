/*
 * Shows a web sign-in screen in Compose and handles cleanup when it closes. Its settings come from
 * intent extras, each read lazily on first use. onStop writes the cookie store to disk. When the
 * activity is truly finishing, onDestroy can expire every cookie the page URL can see, and if the
 * cancelled flag is set it reports a cancel through the caller's PendingIntent at most once.
 */
package com.zenlera.smarthome.feature.auth.erid.auth.presentation.webauth

import android.app.PendingIntent
import android.content.Intent
import android.os.Bundle
import android.webkit.CookieManager
import androidx.activity.compose.setContent
import androidx.core.net.toUri
import java.util.concurrent.atomic.AtomicBoolean
import unnamed.ActivitySetup
import unnamed.BaseActivity

class ErIdWebAuthActivity : BaseActivity() {

    /**
     * A missing extra becomes an empty string, and an empty URL turns off cookie clearing in
     * onDestroy.
     */
    private val url by lazy { intent.getStringExtra(ERID_WEB_AUTH_URL).orEmpty() }
    private val title by lazy { intent.getStringExtra(ERID_WEB_AUTH_TITLE) }
    private val pendingIntent by lazy { intent.getParcelableExtra<PendingIntent>(ERID_WEB_AUTH_CALLBACK) }
    private val clearCookies by lazy { intent.getBooleanExtra(ERID_WEB_AUTH_CLEAR_COOKIES, false) }
    private val cancelled by lazy { intent.getBooleanExtra(ERID_WEB_AUTH_CANCELLED, false) }
    private val returnUrl by lazy { intent.getStringExtra(ERID_WEB_AUTH_RETURN_URL) }

    /**
     * Guards the PendingIntent so the cancel result goes out only once, even if onDestroy runs
     * more than once.
     */
    private val sent = AtomicBoolean(false)

    override fun onCreate(savedInstanceState: Bundle?) {
        ActivitySetup.configure(this)
        super.onCreate(savedInstanceState)
        setContent {
            ErIdWebAuthScreen(activity = this@ErIdWebAuthActivity)
        }
    }

    override fun onStop() {
        // Writes in-memory cookies to persistent storage each time the screen leaves the
        // foreground, so the sign-in session survives if the process is killed.
        CookieManager.getInstance().flush()
        super.onStop()
    }

    override fun onDestroy() {
        // isFinishing is false when the activity is destroyed for a configuration change, so
        // cleanup and the cancel callback run only on a real finish.
        if (isFinishing) {
            if (clearCookies && url.isNotEmpty()) {
                val cookieManager = CookieManager.getInstance()

                // getCookie gives one header-style string, such as "a=1; b=2", which yields the
                // names ["a", "b"]. Blank names are dropped, and a null result yields an empty
                // list.
                val cookies = cookieManager.getCookie(url)?.split(";")
                    ?.mapNotNull {
                        it.substringBefore("=").trim().takeIf { key ->
                            key.isNotEmpty()
                        }
                    } ?: emptyList()

                if (cookies.isNotEmpty()) {
                    val uri = url.toUri()
                    cookies.forEach { cookie ->
                        // Every path prefix of the URL, starting from the root
                        val pathSegments = uri.pathSegments ?: emptyList<String>()
                        // A URL path /auth/login gives ["/", "/auth", "/auth/login"], because a
                        // cookie set on any of those paths is visible at this URL.
                        val pathList = buildList {
                            add("/")
                            var path = ""
                            pathSegments.forEach { segment ->
                                path = "$path/$segment"
                                add(path)
                            }
                        }

                        // For each path, up to three domain variants are tried. Host a.example.com
                        // gives no Domain, "; Domain=a.example.com" and "; Domain=.example.com".
                        // Host example.com drops the parent, since "com" has no dot. With no host,
                        // only the no-domain form is sent. Each is sent with Max-Age=0, which
                        // expires it.
                        pathList.forEach { path ->
                            (uri.host?.let { host ->
                                listOfNotNull(
                                    // Clear a cookie without domain
                                    "",

                                    // Clear a cookie with current domain
                                    "; Domain=$host",

                                    // Clear a cookie with parent domain
                                    host.substringAfter('.', "")
                                        .takeIf { parentHost ->
                                            parentHost.contains('.')
                                        }
                                        ?.let { parentHost ->
                                            "; Domain=.$parentHost"
                                        }
                                )
                            } ?: listOf("")).forEach { domainPart ->
                                cookieManager.setCookie(url, "$cookie=; Max-Age=0; Path=$path$domainPart")
                            }
                        }
                    }
                    // Persists the deletions at once rather than waiting for the next onStop.
                    cookieManager.flush()
                }
            }

            if (cancelled) {
                // Builds a fresh result Intent carrying only the cancel flag, which is added to
                // the PendingIntent's own intent when it is sent.
                val intent = Intent().putExtra("erid_web_auth_cancelled", true)
                if (sent.compareAndSet(false, true)) {
                    // If no callback was supplied, nothing is sent.
                    pendingIntent?.send(this, 0, intent)
                }
            }
        }
        super.onDestroy()
    }
}
