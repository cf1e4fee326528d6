/*
 * Hosts the what's-new pages passed in its start intent and forwards the modal fragment's router
 * callbacks to WhatsNewViewModel. startForResult puts the screens under a single extra key, and
 * onCreate reads them back, finishing the activity when they are missing. URLs emitted by the view
 * model are opened through openUrlSafely. Closing the screen first lets the view model record the
 * version, then finishes the activity.
 */
package ru.dorvolio.intercom.main

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import com.zenlera.smarthome.R
import org.koin.androidx.viewmodel.ext.android.getViewModel
import ru.zenriria.core.ext.openUrlSafely
import ru.zenriria.core.ext.replaceFragment
import ru.zenriria.whats_new.common.entity.WhatsNewScreen
import ru.zenriria.whats_new.presentation.IWhatsNewScreenRouter
import ru.zenriria.whats_new.presentation.WhatsNewModalFragment

class WhatsNewActivity : AppCompatActivity(), IWhatsNewScreenRouter {

    /**
     * NONE skips synchronization, so the property must only be read on the main thread, as the
     * lifecycle and callback methods here do.
     */
    private val whatsNewViewModel: WhatsNewViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel<WhatsNewViewModel>()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_whats_new)

        val screensList = intent.getParcelableArrayListExtra<WhatsNewScreen>(BUNDLE_SCREENS)

        // finish() does not return early, so the URL observer below is registered even when the
        // extra is missing.
        if (screensList != null) {

            replaceFragment(WhatsNewModalFragment.newInstance(screensList))

        } else finish()

        // The observer is bound to this activity's lifecycle and receives URLs only while the
        // activity is at least started.
        whatsNewViewModel.openUrl().observe(this, Observer { openUrlSafely(it) })
    }

    override fun onActionButtonClicked(screenNumber: Int) {
        whatsNewViewModel.onActionButtonClicked(screenNumber)
    }

    override fun closeWhatsNewScreen() {
        whatsNewViewModel.closeWhatsNewScreen()
        finish()
    }

    companion object {
        private const val BUNDLE_SCREENS = "EXTRA_SCREENS"

        fun startForResult(
            activity: Activity,
            screens: ArrayList<WhatsNewScreen>,
            requestCode: Int
        ) {
            val intent = Intent(activity, WhatsNewActivity::class.java).apply {
                putParcelableArrayListExtra(BUNDLE_SCREENS, screens)
            }

            activity.startActivityForResult(intent, requestCode)
        }
    }
}
