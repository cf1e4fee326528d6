package unnamed

import android.app.Activity
import android.graphics.Bitmap
import android.text.Editable
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.OnBackPressedCallback
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.zenlera.smarthome.R

/** A back press handler that only closes its screen while enabled. */
class OnBackPressedState(enabled: Boolean) : OnBackPressedCallback(enabled) {
    override fun handleOnBackPressed() {
        isEnabled = false
    }
}

object WindowHelper {
    /** Sets the screen's soft input mode (e.g. 3: the keyboard stays hidden until an input is tapped). */
    fun setup(activity: Activity, softInputMode: Int) {
        activity.window.setSoftInputMode(softInputMode)
    }
}

/** The callbacks of a text watcher, set by name. */
class TextWatcherBuilder {
    internal var after: (Editable?) -> Unit = {}

    fun afterTextChanged(action: (Editable?) -> Unit) {
        after = action
    }
}

fun BaseTextInputView.addTextWatcher(block: TextWatcherBuilder.() -> Unit) {
    val builder = TextWatcherBuilder().apply(block)
    BaseTextInputView.createAndAddWatcher(this, afterTextChanged = builder.after)
}

/** Shows the payment page's title in the screen's title. */
class ChromeClient(private val activity: Activity) : WebChromeClient() {
    override fun onReceivedTitle(view: WebView?, title: String?) {
        activity.title = title
    }
}

/** Shows the progress while a page of the payment loads and the page once it has. */
class ViewClient(private val activity: Activity, private val mode: Int) : WebViewClient() {
    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        activity.findViewById<View>(R.id.circularProgress).isVisible = true
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        activity.findViewById<View>(R.id.circularProgress).isGone = true
        view?.isVisible = true
    }
}

/** What the bank picker is opened with, passed on by the top-up screen. */
class BankSelectionArgs : java.io.Serializable
