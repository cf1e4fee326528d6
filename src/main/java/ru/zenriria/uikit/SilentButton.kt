/*
 * A plain AppCompatButton subclass, where @JvmOverloads generates the one-, two- and
 * three-argument constructors.
 */
package ru.zenriria.uikit

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton

class SilentButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatButton(context, attrs, defStyleAttr)
