/*
 * Online button state: ENABLED away from live video, DISABLED while live.
 */
package ru.zenriria.cameras.onlineFragment.ui

enum class OnlineViewState {
    ENABLED,
    DISABLED
}
