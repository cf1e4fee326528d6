package ru.dorvolio.intercom.video.navigation

import android.content.Context
import android.content.Intent

/**
 * Opens the incoming call screen as its own task, when the app is not in front.
 */
interface IVideoCallSingleNavigationUnit {
    fun navigate(context: Context, realm: String)
    fun getIntent(context: Context, realm: String): Intent
}
