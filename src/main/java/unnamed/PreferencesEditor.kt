/*
 * Applies the update to a new EditablePreferences over a mutable copy of this one's entries and
 * returns that editor.
 */
package unnamed

suspend fun EditablePreferences.PreferencesEditor(
    updateFunction: suspend (EditablePreferences) -> Unit
): EditablePreferences {
    val mutablePreferences = this.asMap().toMutableMap()
    val editor = EditablePreferences(mutablePreferences, false)
    updateFunction(editor)
    return editor
}
