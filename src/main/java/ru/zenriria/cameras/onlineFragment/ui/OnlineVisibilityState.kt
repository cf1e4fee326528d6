/*
 * Whether the online button is shown: VISIBLE or INVISIBLE.
 */
package ru.zenriria.cameras.onlineFragment.ui

enum class OnlineVisibilityState {
    VISIBLE,
    INVISIBLE
}
