package unnamed

import android.text.Editable
import android.text.TextWatcher
import com.zenlera.designsystem.input.code.CodeInput

/**
 * Follows CodeInput's hidden edit text (mode 1): every change redraws the cells, and a full code
 * goes to the code-done callback.
 */
class CodeTextWatcher(private val mode: Int, private val codeInput: CodeInput) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(s: Editable?) {
        check(mode == 1) { "Unknown watcher mode $mode" }
        codeInput.updateCodeViews()
        if ((s?.length ?: 0) == codeInput.maxLength) codeInput.codeDoneCallback?.invoke(s?.toString())
    }
}

/**
 * The code-done callback that CodeInput keeps.
 */
class Config(private val block: (String?) -> Unit) {
    operator fun invoke(code: String?) = block(code)
}
