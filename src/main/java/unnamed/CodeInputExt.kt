package unnamed

import com.zenlera.designsystem.input.code.CodeInput

/**
 * What the SMS code screen asks of its code input.
 */
fun CodeInput.setCode(code: String?) {
    text = code
}

fun CodeInput.showKeyboard() = KeyboardUtils.showKeyboard(this)

fun CodeInput.hideKeyboard() = KeyboardUtils.hideKeyboard(this)

/**
 * A disabled input takes no typing.
 */
var CodeInput.disabled: Boolean
    get() = !isEnabled
    set(value) {
        isEnabled = !value
    }

/**
 * While the code is checked it shows as in progress: greyed, as the screen's progress turns.
 */
fun CodeInput.showProgress() {
    alpha = 0.5f
}

fun CodeInput.hideProgress() {
    alpha = 1f
}
