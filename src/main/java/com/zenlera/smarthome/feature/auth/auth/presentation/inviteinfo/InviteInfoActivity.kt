package com.zenlera.smarthome.feature.auth.auth.presentation.inviteinfo

import android.os.Bundle
import unnamed.CX
import unnamed.InviteInfoContent
import unnamed.WindowStyles
import unnamed.nX
import unnamed.ng

/**
 * Shows invite details; the whole screen body comes from InviteInfoContent.
 */
class InviteInfoActivity : ng() {

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    WindowStyles.applyBarStyle(this, 3)

    val content = InviteInfoContent(this, 1)
    nX.a(this, CX(-1571716989, content, true))
  }
}
