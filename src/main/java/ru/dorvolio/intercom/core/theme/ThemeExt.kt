/*
 * Reads one resource ID from a theme style and recycles the TypedArray before returning it.
 */
package ru.dorvolio.intercom.core.theme

import android.content.res.TypedArray
import ru.dorvolio.intercom.core.App

private fun getAttrAndClose(typedArray: TypedArray, resourceID: Int, defaultValue: Int): Int {
    return typedArray.getResourceId(resourceID, defaultValue)
        .also { typedArray.recycle() }
}


/**
 * resourceID is an index into attrs, not a resource ID. defaultValue is returned when the
 * attribute is unset.
 */
fun getAttrAndClose(theme: Int, attrs: IntArray, resourceID: Int, defaultValue: Int): Int {
    val typedArray: TypedArray =
        App.instance.theme.obtainStyledAttributes(theme, attrs)
    return getAttrAndClose(typedArray, resourceID, defaultValue)
}
