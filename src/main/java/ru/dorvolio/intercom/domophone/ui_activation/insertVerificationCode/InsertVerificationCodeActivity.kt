package ru.dorvolio.intercom.domophone.ui_activation.insertVerificationCode

import android.os.Bundle

import com.zenlera.smarthome.R

import ru.dorvolio.intercom.core.base.BaseActivity

/**
 * The verification code screen that VerificationNavigationUnit opens for a result: it holds
 * InsertVerificationCodeFragment, which reads the place id from this activity's intent and closes
 * it once the code is accepted.
 */
class InsertVerificationCodeActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(R.string.insert_verification_code_title)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(android.R.id.content, InsertVerificationCodeFragment.newInstance())
                .commit()
        }
    }
}
