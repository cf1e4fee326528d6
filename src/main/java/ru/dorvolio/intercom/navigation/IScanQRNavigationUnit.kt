/*
 * Starts a QR scan for a result, and writes or reads the scanned text in result intents.
 */
package ru.dorvolio.intercom.navigation

import android.app.Activity
import android.content.Intent

interface IScanQRNavigationUnit {

    fun navigate(activity: Activity, requestCode: Int, failedAction: () -> Unit = {})

    fun getQRCode(intent: Intent?): String?

    fun setResult(activity: Activity, text: String, name: String)
}
