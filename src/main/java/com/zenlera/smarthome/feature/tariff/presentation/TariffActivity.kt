/*
 * Shows the tariff screen as Compose content. IntentExtraReader supplies the extras lazily, and
 * ViewModelInitializer creates the view model lazily. onCreate sets up the window, sets the
 * content, and then starts two collectors in lifecycleScope.
 */
package com.zenlera.smarthome.feature.tariff.presentation

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.zenlera.smarthome.R
import kotlinx.coroutines.launch
import unnamed.BaseActivity
import unnamed.ComposeLambda
import unnamed.DelegatingAction
import unnamed.IntentExtraReader
import unnamed.TariffLifecycleCollector
import unnamed.TariffLifecycleJob
import unnamed.TariffScreenContent
import unnamed.TariffStateCollector
import unnamed.TariffViewModel
import unnamed.ViewModelInitializer
import unnamed.WindowUtils
import unnamed.setComposeContent

class TariffActivity : BaseActivity(R.layout.activity_pick_tariff) {

    val extras by lazy(IntentExtraReader(this, 20))

    /**
     * LazyThreadSafetyMode.NONE skips locking, so first access has to happen on a single thread.
     */
    val viewModel: TariffViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        ViewModelInitializer(this, DelegatingAction(20, this), 28)
    )

    override fun onCreate(bundle: Bundle?) {
        // Window setup has to happen before the activity is created.
        WindowUtils.setupWindow(this, 3)
        super.onCreate(bundle)
        val content = TariffScreenContent(this, 1)
        setComposeContent(this, ComposeLambda(-2085136307, content, true))
        // A new job is created on each onCreate and is handed only to the lifecycle collector.
        val lifecycleJob = TariffLifecycleJob()
        // Both collectors run in lifecycleScope and are cancelled when the activity is destroyed.
        lifecycleScope.launch(block = TariffStateCollector(this, null, this))
        lifecycleScope.launch(block = TariffLifecycleCollector(this, null, this, lifecycleJob))
    }
}
