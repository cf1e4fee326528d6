/*
 * Screen that shows a temporary code passed in its arguments and offers buttons to copy it to the
 * clipboard, share it through a plain-text send intent, or close the screen.
 */
package unnamed

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.viewbinding.ViewBinding
import com.zenlera.smarthome.shared.dialogs.databinding.FragmentTemporaryCodeBinding

class TemporaryCodeFragment : BaseFragment2<FragmentTemporaryCodeBinding>() {

    /**
     * This must be assigned before navigatorProvider is read, because the lateinit property throws
     * if it is read unset.
     */
    lateinit var navigator: Provider<Navigator>

    /**
     * If the arguments or the key are missing, this yields an empty string, which onViewCreated
     * treats as no code to show.
     */
    private val temporaryCode by lazy { arguments?.getString(TEMPORARY_CODE_KEY).orEmpty() }

    override fun inflateBinding(inflater: LayoutInflater): ViewBinding =
        FragmentTemporaryCodeBinding.inflate(inflater)

    override val navigatorProvider: Provider<Navigator>
        get() = navigator

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            // With no code the screen closes at once, although the click listeners below are still
            // attached.
            if (temporaryCode.isEmpty()) {
                closeScreen()
            } else {
                codeText.text = temporaryCode
            }

            continueButton.onClick { closeScreen() }
            toolBar.button.onClick { closeScreen() }
            copyButton.onClick { copyCodeToClipboard() }
            shareButton.onClick { shareCode() }
        }
    }

    private fun copyCodeToClipboard() {
        val clipboard = requireContext().getSystemService(ClipboardManager::class.java)
        // The clip label reuses the argument key, and if the clipboard service is unavailable the
        // copy is skipped without notice.
        clipboard?.setPrimaryClip(ClipData.newPlainText(TEMPORARY_CODE_KEY, temporaryCode))
    }

    private fun shareCode() {
        val shareIntent = Intent(Intent.ACTION_SEND)
        shareIntent.type = "text/plain"
        shareIntent.putExtra(Intent.EXTRA_TEXT, temporaryCode)
        // The send intent is started directly, without a chooser.
        startActivity(shareIntent)
    }

}
