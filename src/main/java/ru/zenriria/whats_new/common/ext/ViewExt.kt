package ru.zenriria.whats_new.common.ext

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View

import androidx.core.content.ContextCompat

/**
 * One timestamp shared by every view that uses onClick, so an accepted click on any view blocks
 * clicks on all of them for 250 ms.
 */
var lastClickTime: Long = 0L

/**
 * Обрабатывает клик на [View] безопасно, предотвращая множественные нажатия.
 * Установите [action] для выполнения при клике.
 */
fun View.onClick(action: () -> Unit) {
    setOnClickListener(object : View.OnClickListener {
        override fun onClick(v: View?) {
            // Clicks within 250 ms of the last accepted one are dropped; e.g. last accepted at
            // 1000 ms, a click at 1200 is ignored and one at 1251 runs.
            if (System.currentTimeMillis() - lastClickTime > 250) {
                lastClickTime = System.currentTimeMillis()
                action.invoke()
            }
        }
    })
}


/**
 * Функция для получения совместимой версии Drawable из ресурса.
 *
 * @param drawableResId Идентификатор ресурса Drawable.
 * @return Drawable из ресурса или null.
 */
fun Context.getDrawableCompat(drawableResId: Int): Drawable? {
    return ContextCompat.getDrawable(this, drawableResId)
}

/**
 * Расширение для представления [View], которое позволяет установить его видимость как [View.VISIBLE] или [View.INVISIBLE]
 * в зависимости от переданного значения [isVisible].
 *
 * @param isVisible указывает, следует ли отображать представление или скрыть.
 */
fun View.visibleOrInvisible(isVisible: Boolean) {
    visibility = if (isVisible) {
        View.VISIBLE
    } else {
        // INVISIBLE hides the view but keeps its space in the layout.
        View.INVISIBLE
    }
}

/**
 * Расширение для представления [View], которое позволяет установить его видимость как [View.VISIBLE] или [View.GONE]
 * в зависимости от переданного значения [isVisible].
 *
 * @param isVisible указывает, следует ли отображать представление или скрыть.
 */
fun View.visibleOrGone(isVisible: Boolean) {
    visibility = if (isVisible) {
        View.VISIBLE
    } else {
        // GONE hides the view and also removes its space from the layout.
        View.GONE
    }
}

/**
 * Расширение для представления [View], которое устанавливает его видимость как [View.VISIBLE].
 */
fun View.visible() {
    visibility = View.VISIBLE
}

/**
 * Расширение для представления [View], которое устанавливает его видимость как [View.INVISIBLE].
 */
fun View.invisible() {
    visibility = View.INVISIBLE
}

/**
 * Расширение для представления [View], которое устанавливает его видимость как [View.GONE].
 */
fun View.gone() {
    visibility = View.GONE
}
