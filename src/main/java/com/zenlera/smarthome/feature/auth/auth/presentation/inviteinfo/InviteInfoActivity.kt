package com.zenlera.smarthome.feature.auth.auth.presentation.inviteinfo

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import unnamed.InviteInfoContent

/**
 * Shows invite details; the whole screen body comes from InviteInfoContent.
 */
class InviteInfoActivity : ComponentActivity() {

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    enableEdgeToEdge()

    setContent { InviteInfoContent(this) }
  }
}
