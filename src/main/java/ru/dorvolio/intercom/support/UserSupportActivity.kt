/*
 * Shows the user support screen, with a toolbar that has an up button, an online chat button, an
 * email button that first asks for storage permission, and a demo video button driven by the view
 * model. The availability LiveData toggles the demo button's visibility, while the link LiveData
 * supplies what that button opens.
 */
package ru.dorvolio.intercom.support

import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import com.zenlera.smarthome.R
import com.tbruyelle.rxpermissions2.RxPermissions
import io.reactivex.disposables.Disposable
import kotlin.LazyThreadSafetyMode
import org.koin.androidx.viewmodel.ext.android.getViewModel
import ru.dorvolio.intercom.core.utils.TechUtils
import ru.dorvolio.intercom.livetex.chat.ui.ChatActivity
import ru.zenriria.core.ext.gone
import ru.zenriria.core.ext.onClick
import ru.zenriria.core.ext.toast
import ru.zenriria.core.ext.visibleOrGone
import ru.zenriria.demo_video.DemoVideoActivity

class UserSupportActivity : AppCompatActivity() {

    companion object {

        fun start(context: Context) {
            context.startActivity(Intent(context, UserSupportActivity::class.java))
        }
    }

    /**
     * NONE skips locking, so this must only be read on the main thread, as onCreate and the
     * observers do; the first read fetches the view model through Koin.
     */
    private val viewModel: UserSupportViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel(UserSupportViewModel::class)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before initUi and the subscriptions, since both look up views in
        // it.
        setContentView(R.layout.user_support_activity)
        initUi()
        subscribeOnIsDemoVideoAvailable()
        subscribeOnGetDemoVideoLink()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) finish()
        // Reports every item as handled, though only the home arrow closes the screen.
        return true
    }

    private fun initUi() {
        findViewById<Toolbar>(R.id.toolbar)?.apply {
            title = getString(R.string.user_support_title)
            setSupportActionBar(this)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
        }
        findViewById<TextView>(R.id.buttonInstructions).gone()

        findViewById<TextView>(R.id.buttonOnlineChat).onClick { ChatActivity.start(this) }

        findViewById<TextView>(R.id.buttonSendEmail).onClick { sendEmail() }
    }


    private fun sendEmail(): Disposable {
        // Technical info is sent only once write-storage permission is granted; a denial just
        // shows a toast.
        return RxPermissions(this)
            .request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            .subscribe { granted ->
                if (granted) TechUtils.sendTechInfo(this) else toast(R.string.needs_permissions)
            }
    }

    private fun subscribeOnIsDemoVideoAvailable() {
        viewModel.isDemoVideoAvailable().observe(this, Observer {
            findViewById<TextView>(R.id.buttonDemoVideo).visibleOrGone(it)
        })
    }

    private fun subscribeOnGetDemoVideoLink() {
        viewModel.getDemoVideoLink().observe(this, Observer {
            // Each new link emission attaches a click handler that opens the demo video with that
            // link.
            findViewById<TextView>(R.id.buttonDemoVideo).onClick { DemoVideoActivity.start(this, it) }
        })
    }
}
