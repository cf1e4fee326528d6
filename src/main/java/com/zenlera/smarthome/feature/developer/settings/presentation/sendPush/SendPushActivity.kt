/*
 * Shows a Compose screen: onCreate enables edge-to-edge drawing, then sets content built from
 * SendPushContent around this activity.
 */
package com.zenlera.smarthome.feature.developer.settings.presentation.sendPush

import android.os.Bundle

import unnamed.ActivityInitializer
import unnamed.BaseComponentActivity
import unnamed.ComposableContent
import unnamed.ContentSetter
import unnamed.EdgeToEdge
import unnamed.LazyFactory
import unnamed.LazyMode
import unnamed.LazyValue
import unnamed.SendPushContent

class SendPushActivity() : BaseComponentActivity() {

    /**
     * Built lazily in NONE mode; nothing in this class reads it, so its initializer runs only if
     * other code reads the value.
     */
    val viewModel: LazyValue = LazyFactory.create(LazyMode.NONE, ActivityInitializer(17, this))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EdgeToEdge.enable(this)
        val content = SendPushContent(this, 0)
        ContentSetter.setContent(this, ComposableContent(931205284, content, true))
    }
}
