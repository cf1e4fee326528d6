/*
 * Declares the navigation operations of the verification-code screen: closing the hosting
 * activity, reading a tariff id and a place id from an intent, and navigating from a fragment with
 * a request code.
 */
package ru.dorvolio.intercom.domophone.ui_activation.insertVerificationCode

import android.content.Intent

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

interface IVerificationNavigationUnit {

    fun close(activity: FragmentActivity?)

    fun getCurrentTariffId(intent: Intent): String?

    fun navigate(fragment: Fragment, requestCode: Int)

    fun getCurrentPlaceId(intent: Intent): Int
}
