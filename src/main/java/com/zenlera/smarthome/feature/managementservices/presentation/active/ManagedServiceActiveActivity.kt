/*
 * Starts a ManagedServiceStartTask once per fresh creation and then shows this activity's Compose
 * content. onCreate first reads the lazy view model and takes its repository and arguments for the
 * task, which is launched on AppScope.global. It then enables edge-to-edge drawing and sets the
 * content.
 */
package com.zenlera.smarthome.feature.managementservices.presentation.active

import android.os.Bundle

import unnamed.ActivityContent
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
import unnamed.ManagedServiceActiveAction
import unnamed.ManagedServiceActiveViewModel
import unnamed.ManagedServiceRepositoryImpl
import unnamed.ManagedServiceStartTask
import unnamed.ViewModelInitializer

class ManagedServiceActiveActivity() : BaseAppActivity() {

    val eventHandler: EventHandlerHolder = EventHandlerHolder(ManagedServiceActiveAction(this, 0))

    val viewModel: LazyValue = LazyFactory.create(
        LazyMode.NONE,
        ViewModelInitializer(11, this, ManagedServiceActiveAction(this, 1)),
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reading value here runs the lazy initializer before anything else in onCreate, and this
        // happens on restore as well.
        val vm = viewModel.value as ManagedServiceActiveViewModel
        // The start task runs only on a fresh creation, not on restore
        if (savedInstanceState == null) {
            // The cast throws ClassCastException if the view model holds any other repository
            // type.
            val repository = vm.repository as ManagedServiceRepositoryImpl
            // Launched on AppScope.global rather than on a scope of this activity.
            CoroutineLauncher.launch(
                AppScope.global,
                null,
                null,
                ManagedServiceStartTask(null, repository, vm.arguments, 3),
                3,
            )
        }
        EdgeToEdge.enable(this)
        ContentSetter.setContent(this, ComposableContent(1254812166, ActivityContent(27, this), true))
    }
}
