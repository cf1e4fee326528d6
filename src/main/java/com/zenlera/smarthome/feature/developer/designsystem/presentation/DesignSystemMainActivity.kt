/*
 * Shows the design system screen: after BaseActivity's own onCreate, it initializes
 * DesignSystemInit with this activity, then renders DesignSystemTheme.content into it.
 */
package com.zenlera.smarthome.feature.developer.designsystem.presentation

import android.os.Bundle
import unnamed.BaseActivity
import unnamed.DesignSystemInit
import unnamed.DesignSystemRenderer
import unnamed.DesignSystemTheme

internal class DesignSystemMainActivity : BaseActivity(){

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DesignSystemInit.initialize(this)
        DesignSystemRenderer.render(this, DesignSystemTheme.content)
    }
}
