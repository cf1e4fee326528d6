/*
 * Shows a QR image produced by the presenter and lets the user pick a phone contact to invite. The
 * activity acts as a passive view. The contact button asks the presenter for contacts, and the
 * presenter calls back showContacts. Once READ_CONTACTS is granted, a phone picker opens, and the
 * picked contact's name and number go back through sendInvite. The presenter is kept in
 * PresenterManager and attached only between onStart and onStop. Several callbacks post to the UI
 * thread themselves, so they may arrive from background threads.
 */
package ru.dorvolio.intercom.users.invites

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.provider.ContactsContract
import android.view.MenuItem
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.zenlera.smarthome.R
import com.tbruyelle.rxpermissions2.RxPermissions
import kotlinx.android.synthetic.main.invite_activity.*
import ru.dorvolio.intercom.core.mvp.PresenterManager
import ru.zenriria.core.ext.alert
import ru.zenriria.core.ext.dpToPx
import ru.zenriria.core.ext.normal
import ru.zenriria.core.ext.onClick
import ru.zenriria.core.ext.spannable
import ru.zenriria.core.ext.toast
import ru.zenriria.core.ext.visibleOrGone

class InviteActivity : AppCompatActivity(), IInviteView {

    /**
     * Assigned in onCreate before any other callback uses it.
     */
    private lateinit var presenter: InvitePresenter

    companion object {
        const val PICK_CONTACT_REQ: Int = 2126
        const val QR_SIZE_DP = 100

        /**
         * PresenterManager key taken from the presenter class name, so every instance of this
         * screen shares one slot.
         */
        val PRESENTER_ID: Int = InvitePresenter::class.java.name.hashCode()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.invite_activity)

        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        setTitle(R.string.invite_appbar_title)

        // A fresh launch with no saved state discards any presenter left in the slot, so an old
        // session is not resumed. After a configuration change, the stored one is looked up
        // instead.
        if (savedInstanceState == null) {
            PresenterManager.removePresenter(PRESENTER_ID)
        }
        // The lambda builds a presenter whose QR side is QR_SIZE_DP converted to pixels by dpToPx.
        presenter = PresenterManager.getPresenter(PRESENTER_ID) { InvitePresenter(dpToPx(QR_SIZE_DP)) }

        contactButton.onClick { presenter.getContacts() }

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                finish()
            }
        }
        // Returns true for every item, so any menu selection counts as handled.
        return true
    }

    override fun onStart() {
        super.onStart()
        // Pairs with detachView in onStop, so the presenter drives the view only while it is
        // started.
        presenter.attachView(this)
    }

    override fun onStop() {
        presenter.detachView(this)
        super.onStop()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful pick started by showContacts is handled. Cancelled picks and other
        // request codes are ignored.
        if (requestCode == PICK_CONTACT_REQ && resultCode == Activity.RESULT_OK) {
            if (data?.data != null) {
                val contact = data.data

                // Only the two columns that sendInvite needs are queried.
                val projection = arrayOf(
                        ContactsContract.CommonDataKinds.Phone.NUMBER,
                        ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME
                )
                contact?.let {
                    val cursor = contentResolver.query(
                            it,
                            projection,
                            null,
                            null,
                            null
                    )

                    if (cursor != null) {
                        // Only the first row of the result is read.
                        cursor.moveToFirst()
                        val nameIndex = cursor.getColumnIndex(
                                ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME
                        )

                        val contactName = if (nameIndex != 0) cursor.getString(nameIndex) else ""

                        val contactNumber = cursor.getString(
                                cursor.getColumnIndex(
                                        ContactsContract.CommonDataKinds.Phone.NUMBER
                                )
                        )

                        // The cursor is closed once both values are read, and the presenter
                        // receives plain strings.
                        cursor.close()

                        presenter.sendInvite(contactName, contactNumber)
                    }
                }
            }
        }
    }

    override fun showContacts() {
        // The picker opens only when the permission is granted. A denial shows the
        // needs_permissions toast instead.
        RxPermissions(this).request(Manifest.permission.READ_CONTACTS).subscribe {
            run {
                if (it) {
                    val intent = Intent(Intent.ACTION_PICK, Uri.parse("content://contacts"))
                    // The phone content type limits the picker to phone entries, so the returned
                    // URI has a NUMBER column to query.
                    intent.type = ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE
                    startActivityForResult(intent, PICK_CONTACT_REQ)
                } else {
                    toast(R.string.needs_permissions)
                }
            }
        }
    }

    override fun showLoading() {
        qrProgress.visibleOrGone(true)
    }

    override fun hideLoading() {
        qrProgress.visibleOrGone(false)
    }

    /**
     * Together with showSending, this disables the contact button while an invite is sending and
     * re-enables it afterwards.
     */
    override fun hideSending() {
        runOnUiThread {
            contactButton.isEnabled = true
            sendingProgress.visibleOrGone(false)
        }
    }

    override fun showSending() {
        runOnUiThread {
            contactButton.isEnabled = false
            sendingProgress.visibleOrGone(true)
        }
    }

    /**
     * Also re-enables the contact button once the QR image is in place.
     */
    override fun showData(data: Bitmap) {
        qrProgress.visibleOrGone(false)
        qrImage.setImageBitmap(data)
        contactButton.isEnabled = true
    }

    /**
     * Both progress views are hidden directly, and only the toast is posted to the UI thread.
     */
    override fun showError(message: String) {
        sendingProgress.visibleOrGone(false)
        qrProgress.visibleOrGone(false)
        runOnUiThread { toast(message, Toast.LENGTH_LONG) }
    }

    override fun showToast(message: String) {
        toast(message)
    }

    override fun showToast(messageId: Int) {
        toast(messageId)
    }

    /**
     * The confirmation dialog's positive button leaves the screen through onBackPressed.
     */
    override fun inviteSended() {
        runOnUiThread {
            sendingProgress.visibleOrGone(false)
            qrProgress.visibleOrGone(false)
            alert(title = getString(R.string.invite_sended_title), message = spannable {
                normal(getString(R.string.invite_sended))
            }, onPositive = {
                onBackPressed()
            })
        }
    }
}
