/*
 * Launches the same start task as the active screen on AppScope.global, only on a fresh creation.
 * It then enables edge-to-edge drawing, starts a collect task in this activity's lifecycle scope,
 * registers a fragment result listener under the key managed_service_connect, and sets the Compose
 * content. The view model, a synchronized lazy value and an activity-result launcher are all
 * created as fields, before onCreate runs.
 */
package com.zenlera.smarthome.feature.managementservices.presentation.connect

import android.os.Bundle

import unnamed.ActivityCollectTask
import unnamed.ActivityContent
import unnamed.ActivityInitializer
import unnamed.ActivityResultAction
import unnamed.ActivityResultHandler
import unnamed.AppScope
import unnamed.BaseAppActivity
import unnamed.ComposableContent
import unnamed.ContentSetter
import unnamed.CoroutineLauncher
import unnamed.EdgeToEdge
import unnamed.EventHandlerHolder
import unnamed.LazyFactory
import unnamed.LazyMode
import unnamed.LazyValue
import unnamed.LifecycleScopes
import unnamed.ManagedServiceConnectAction
import unnamed.ManagedServiceConnectViewModel
import unnamed.ManagedServiceRepositoryImpl
import unnamed.ManagedServiceStartTask
import unnamed.ResultContract
import unnamed.ResultLauncher
import unnamed.ResultListener
import unnamed.ViewModelInitializer

class ManagedServiceConnectActivity : BaseAppActivity() {

    val eventHandler: EventHandlerHolder = EventHandlerHolder(ManagedServiceConnectAction(this, 0))

    @JvmField
    val viewModel: LazyValue = LazyFactory.create(
        LazyMode.NONE,
        ViewModelInitializer(12, this, ManagedServiceConnectAction(this, 1)),
    )

    /**
     * Uses SYNCHRONIZED mode where viewModel uses NONE; nothing in this class reads it directly.
     */
    val sharedState: LazyValue = LazyFactory.create(LazyMode.SYNCHRONIZED, ActivityInitializer(3, this))

    fun getViewModel(): ManagedServiceConnectViewModel {
        return viewModel.value as ManagedServiceConnectViewModel
    }

    /**
     * As a field initializer, registration happens during construction, before onCreate and before
     * any launch.
     */
    val resultLauncher: ResultLauncher =
        registerForResult(ActivityResultHandler(9, this), ResultContract(5)) as ResultLauncher

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val vm = getViewModel()
        // The start task runs only on a fresh creation, not on restore
        if (savedInstanceState == null) {
            val repository = vm.repository as ManagedServiceRepositoryImpl
            CoroutineLauncher.launch(
                AppScope.global,
                null,
                null,
                ManagedServiceStartTask(null, repository, vm.arguments, 4),
                3,
            )
        }
        EdgeToEdge.enable(this)
        // Launched after the start task and bound to this activity's lifecycle scope rather than
        // AppScope.global.
        CoroutineLauncher.launch(
            LifecycleScopes.scopeOf(this@ManagedServiceConnectActivity),
            null,
            null,
            ActivityCollectTask(this@ManagedServiceConnectActivity, null, this@ManagedServiceConnectActivity, 17),
            3,
        )
        val fragmentManager = getResultFragmentManager()
        // The listener wraps two actions and the same fragment manager it is registered on, with
        // this activity as owner.
        fragmentManager.setResultListener(
            "managed_service_connect",
            this@ManagedServiceConnectActivity,
            ResultListener(
                ManagedServiceConnectAction(this, 2),
                ActivityResultAction(9, this),
                fragmentManager,
            ),
        )
        ContentSetter.setContent(this, ComposableContent(901106144, ActivityContent(28, this), true))
    }
}
