package com.zenlera.smarthome.feature.home.main.presentation

import android.os.Bundle
import com.zenlera.smarthome.R
import unnamed.BaseActivity

/**
 * The home hub, started with the extras chat_domain and mail_info.
 */
class HomeActivity : BaseActivity(R.layout.activity_home) {

  var chatDomain: String? = null
  var mailInfo: Map<String, String>? = null

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    chatDomain = intent.getStringExtra("chat_domain")
    @Suppress("DEPRECATION", "UNCHECKED_CAST")
    mailInfo = intent.getSerializableExtra("mail_info") as Map<String, String>?
  }
}
