package ru.dorvolio.intercom.video.navigation

import android.content.Context

/**
 * Opens the incoming call screen over the running app.
 */
interface IVideoCallNavigationUnit {
    fun navigate(context: Context, realm: String, flags: Int?)
}
