/*
 * Extension helpers for Android views: click, touch, long-press and check listeners, visibility
 * setters for one view or an array, Enter-key handling, text with a clickable ending, vector image
 * loading and a lambda text watcher. Each helper sets a listener or property on its receiver and
 * keeps no state, except the click debounce, which shares one top-level timestamp across every
 * view using onClick.
 */
package ru.zenriria.core.ext

import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.Switch
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.SwitchCompat
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat

/**
 * Time of the last accepted onClick tap, shared by all views. It is public because the public
 * inline onClick body reads it. After a tap accepted at 1000 ms, a tap on any view at 1200 ms is
 * dropped (200 is not over 250), and one at 1251 ms runs.
 */
var lastClickTime = 0L

inline fun View.onClick(crossinline action: () -> Unit) = setOnClickListener {
    if (System.currentTimeMillis() - lastClickTime > 250) {
        lastClickTime = System.currentTimeMillis()
        action()
    }
}

/**
 * Returning true consumes every touch event, so the view's own touch handling and any click
 * listener do not run.
 */
inline fun View.onTouch(crossinline action: (motionEvent: MotionEvent) -> Unit) = setOnTouchListener { _, motionEvent ->
    action(motionEvent)
    true
}

/**
 * The old listener is removed first so that setting isChecked does not call it. The new action is
 * not called for this state either.
 */
inline fun SwitchCompat.updateSwitchStateAndOnCheckedChangeListener(state: Boolean, crossinline action: (isChecked: Boolean) -> Unit) {
    this.setOnCheckedChangeListener(null)
    this.isChecked = state
    this.setOnCheckedChangeListener { _, isChecked -> action(isChecked) }
}

inline fun Switch.updateSwitchStateAndOnCheckedChangeListener(state: Boolean, crossinline action: (isChecked: Boolean) -> Unit) {
    this.setOnCheckedChangeListener(null)
    this.isChecked = state
    this.setOnCheckedChangeListener { _, isChecked -> action(isChecked) }
}

/**
 * Does nothing for views that are not a CheckBox.
 */
inline fun View.onCheck(crossinline action: (checked: Boolean) -> Unit) {
    if(this is CheckBox) setOnCheckedChangeListener { _, isChecked ->
        if (isChecked) action(true) else action(false)
    }
}

/**
 * Returning true marks the long press as handled, so no click follows it.
 */
inline fun View.onLongCLick(crossinline action: () -> Unit) = setOnLongClickListener {
    action()
    true
}

fun View.clearOnClick() {
    setOnClickListener(null)
}

fun View.visibleOrInvisible(isVisible: Boolean) {
    visibility = if (isVisible) View.VISIBLE else View.INVISIBLE
}

fun View.visibleOrGone(isVisible: Boolean) {
    visibility = if (isVisible) View.VISIBLE else View.GONE
}

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

fun View.gone() {
    visibility = View.GONE
}

fun Array<View>.visible(){
    this.forEach { it.visible() }
}

fun Array<View>.invisible(){
    this.forEach { it.invisible() }
}

fun Array<View>.gone(){
    this.forEach { it.gone() }
}

fun Array<View>.visibleOrGone(isVisible: Boolean){
    this.forEach { it.visibleOrGone(isVisible) }
}

fun Array<View>.visibleOrInvisible(isVisible: Boolean){
    this.forEach { it.visibleOrInvisible(isVisible) }
}

fun TextView.handleEnterKey(action: () -> Unit) {

    setOnEditorActionListener { v, actionId, event ->
        event?.let { // for Physical Keyboard
            // A hardware Enter comes with IME_NULL as a down event and an up event. The action
            // runs once, on down, and both events are consumed. With an event and any other action
            // id, let yields Unit, so the soft-keyboard branch is skipped and false is returned.
            if (actionId == EditorInfo.IME_NULL) {
                if (event.action == KeyEvent.ACTION_DOWN) action()
                return@setOnEditorActionListener true
            }
        } ?: let{ //for Android Soft Keyboard
            // Soft keyboards send a null event; only Done and Send run the action.
            if ((actionId == EditorInfo.IME_ACTION_DONE) || (actionId == EditorInfo.IME_ACTION_SEND)) {
                action()
                return@setOnEditorActionListener true
            }
        }
        return@setOnEditorActionListener false
    }
}

fun TextView.setClickableTail(strRes: Int, args: Array<String>, action: () -> Unit) {

    // Only one or two args produce text. The span needs the last arg to end the formatted string:
    // "Agree to terms" with args ["terms"] gives a span from 9 to 14.
    val s = when (args.size) {
        1 -> SpannableString(context.getString(strRes, args[0]))
        2 -> SpannableString(context.getString(strRes, args[0], args[1]))
        else -> SpannableString("")
    }


    val clickableSpan: ClickableSpan = object : ClickableSpan() {
        override fun onClick(textView: View) {
            action()
        }
    }
    s.setSpan(
        clickableSpan, s.length - args.get(args.lastIndex).length,
        s.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )

    this.text = s
    // Without LinkMovementMethod the ClickableSpan gets no taps.
    this.movementMethod = LinkMovementMethod.getInstance()
}

fun ImageView.setVectorDrawable(@DrawableRes drawableResId: Int){
    setImageDrawable(VectorDrawableCompat.create(resources, drawableResId, null))
}

fun TextView.addTextWatcher(
    afterTextChanged: (s: Editable?) -> Unit = {},
    beforeTextChanged: (s: CharSequence?, start: Int, count: Int, after: Int) -> Unit = { _, _, _, _ -> },
    onTextChanged: (s: CharSequence?, start: Int, before: Int, count: Int) -> Unit = { _, _, _, _ -> }
) {
    // Copied to differently named locals because, inside the TextWatcher object, the parameter
    // names would resolve to its own override methods.
    val afterAction = afterTextChanged
    val beforeAction = beforeTextChanged
    val onAction = onTextChanged
    addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(s: Editable?) = afterAction(s)
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) =
            beforeAction(s, start, count, after)
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) =
            onAction(s, start, before, count)
    })
}
