/*
 * Reformats the input's phone number after each edit: afterTextChanged runs format over the whole
 * text and replaces it only when the result differs. The formatting flag is needed because replace
 * fires this watcher again.
 */
package unnamed

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

/**
 * Keeps a text input's phone number in the form "+7 (XXX) XXX-XX-XX": the prefix "+7 (" stays,
 * other characters than digits go, and the separators follow the digits typed.
 */
class PhoneTextWatcher(view: BaseTextInputView) : TextWatcher {

    val editText: EditText = view.binding.inputEditText
    private var formatting = false

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(s: Editable?) {
        if (formatting || s == null) return
        val formatted = format(s.toString())
        if (formatted == s.toString()) return
        formatting = true
        s.replace(0, s.length, formatted)
        editText.setSelection(s.length)
        formatting = false
    }

    private fun format(text: String): String {
        val body = when {
            text.startsWith(PREFIX) -> text.removePrefix(PREFIX)
            // Catches a prefix with one character deleted. For example, "+7 " after backspacing
            // the bracket drops three characters, and the empty body rebuilds "+7 (".
            PREFIX.indices.any { text.startsWith(PREFIX.removeRange(it, it + 1)) } -> text.drop(PREFIX.length - 1)
            else -> text
        }
        val digits = body.filter(Char::isDigit).take(10)
        val out = StringBuilder(PREFIX)
        // For example, 9121234567 becomes "+7 (912) 123-45-67": ") " goes before the fourth digit,
        // and "-" before the seventh and ninth.
        digits.forEachIndexed { index, digit ->
            when (index) {
                3 -> out.append(") ")
                6, 8 -> out.append('-')
            }
            out.append(digit)
        }
        return out.toString()
    }

    private companion object {
        const val PREFIX = "+7 ("
    }
}
