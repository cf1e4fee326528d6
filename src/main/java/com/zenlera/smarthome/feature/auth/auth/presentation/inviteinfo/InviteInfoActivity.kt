package com.zenlera.smarthome.feature.auth.auth.presentation.inviteinfo

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import unnamed.InviteInfoContent

/**
 * Shows invite details, loaded for the inviteUrl extra; the whole screen body comes from InviteInfoContent.
 */
class InviteInfoActivity : ComponentActivity() {
  private val viewModel: InviteInfoViewModel by viewModel { parametersOf(intent.getStringExtra("inviteUrl")) }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    enableEdgeToEdge()

    setContent { InviteInfoContent(this, viewModel) }
  }
}
