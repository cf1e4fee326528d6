/*
 * Launches the verification-code activity for a result and passes a tariff id and place id to it
 * and back. applyTariffId and applyPlaceId store values in fields, so they must be called before
 * navigate, which builds the intent from those fields at launch time. The launch intent uses the
 * same extra keys that getCurrentTariffId and getCurrentPlaceId read on the receiving side. close
 * copies the tariff id from the activity's own intent into an OK result before finishing.
 */
package ru.dorvolio.intercom.domophone.ui_activation.insertVerificationCode

import android.app.Activity
import android.content.Context
import android.content.Intent

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

class VerificationNavigationUnit : IVerificationNavigationUnit {

    companion object {
        private const val TARIFF_ID = "tariff_id"
        private const val PLACE_ID = "place_id"
    }

    private var tariffId: String = ""
    private var placeId: Int = 0

    override fun navigate(fragment: Fragment, requestCode: Int) {
        fragment.startActivityForResult(createVerificationIntent(fragment.context), requestCode)
    }

    override fun getCurrentTariffId(intent: Intent): String {
        return intent.getStringExtra(TARIFF_ID) ?: ""
    }

    override fun getCurrentPlaceId(intent: Intent): Int {
        return intent.getIntExtra(PLACE_ID, 0)
    }

    override fun close(activity: FragmentActivity?) {
        activity?.let {
            val returnIntent = Intent()
            returnIntent.putExtra(TARIFF_ID, getCurrentTariffId(it.getIntent()))
            it.setResult(Activity.RESULT_OK, returnIntent)
            it.finish()
        }
    }

    fun applyTariffId(tariffId: String): VerificationNavigationUnit {
        this.tariffId = tariffId
        return this
    }

    fun applyPlaceId(placeId: Int): VerificationNavigationUnit {
        this.placeId = placeId
        return this
    }

    private fun createVerificationIntent(context: Context?): Intent {
        // If the context is null, for example because the fragment is not attached, a bare Intent
        // with no component and no extras is returned.
        var intent = Intent()
        context?.let {
            intent = Intent(it, InsertVerificationCodeActivity::class.java)
            intent.putExtra(TARIFF_ID, tariffId)
            intent.putExtra(PLACE_ID, placeId)
        }
        return intent
    }

}
