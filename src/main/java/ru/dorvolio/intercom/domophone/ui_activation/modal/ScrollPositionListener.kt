package ru.dorvolio.intercom.domophone.ui_activation.modal

/**
 * Told by AdsScrollListener which ad page the pager shows now.
 */
interface ScrollPositionListener {
    fun nowPosition(position: Int)
}
