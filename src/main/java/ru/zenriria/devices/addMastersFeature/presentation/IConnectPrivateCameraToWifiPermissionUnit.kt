/*
 * Declares a two-method contract: one takes an activity, a context, a success callback and a
 * failure callback that receives a String message, and the other maps a request code and result
 * code to a boolean.
 */
package ru.zenriria.devices.addMastersFeature.presentation

import android.app.Activity
import android.content.Context

interface IConnectPrivateCameraToWifiPermissionUnit {

    fun startActionAfterCheckPermissions(
        activity: Activity,
        context: Context,
        successAction: () -> Unit,
        failAction: (String) -> Unit,
    )

    fun isResultCodeForReturnFromLocationSettings(
        requestCode: Int,
        resultCode: Int,
    ): Boolean
}
