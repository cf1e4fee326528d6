package ru.dorvolio.intercom.domphone.accessControlList.ui

import androidx.recyclerview.widget.RecyclerView

/**
 * Remembers which layout manager a list got, with how many columns and whether previews were on,
 * so the list is set up again only when one of them changes.
 */
class LMWrapper(
    private val layoutManager: RecyclerView.LayoutManager?,
    private val columns: Int,
    private val previewsAvailable: Boolean
) {
    fun isAnotherColumnConfig(layoutManager: RecyclerView.LayoutManager?, columns: Int, previewsAvailable: Boolean): Boolean =
        layoutManager !== this.layoutManager || columns != this.columns || previewsAvailable != this.previewsAvailable
}
