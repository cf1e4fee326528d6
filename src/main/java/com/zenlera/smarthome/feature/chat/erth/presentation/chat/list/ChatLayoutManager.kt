/*
 * Provides a linear layout manager whose child layout pass catches IndexOutOfBoundsException and
 * reports it to ErrorLogger instead of rethrowing it.
 */
package com.zenlera.smarthome.feature.chat.erth.presentation.chat.list

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import unnamed.ErrorLogger

/**
 * Built with a null Context, so only the constructor arguments configure it.
 */
class ChatLayoutManager(orientation: Int, reverseLayout: Boolean) : LinearLayoutManager(null, orientation, reverseLayout) {

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        try {
            super.onLayoutChildren(recycler, state)
        } catch (e: IndexOutOfBoundsException) {
            // Layout failures are logged instead of crashing
            ErrorLogger.log()
        }
    }
}
